// Stand-in for Cloud Firestore's Transaction: reads go straight to the in-memory store, writes wait for the commit
// (see FirebaseFirestore.runTransaction).
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

public class Transaction {
    private final List<Runnable> writes = new ArrayList<>();

    Transaction() {
    }

    public interface Function<TResult> {
        TResult apply(Transaction transaction) throws FirebaseFirestoreException;
    }

    public DocumentSnapshot get(DocumentReference documentRef) throws FirebaseFirestoreException {
        // Reads after writes are allowed here; Firestore rejects them.
        return documentRef.read();
    }

    public Transaction set(DocumentReference documentRef, Object data) {
        writes.add(() -> documentRef.write(data));
        return this;
    }

    void commit() {
        for (Runnable write : writes) {
            write.run();
        }
    }
}

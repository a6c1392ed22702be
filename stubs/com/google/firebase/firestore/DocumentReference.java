// Stand-in for Cloud Firestore's DocumentReference: reads and writes the in-memory store (see FirebaseFirestore).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public Task<DocumentSnapshot> get() {
        return get(Source.DEFAULT);
    }

    public Task<DocumentSnapshot> get(Source source) {
        // The source is ignored and the task is already finished, while Firestore honors the
        // source and completes later.
        return Tasks.forResult(read());
    }

    public Task<Void> set(Object data) {
        write(data);
        return Tasks.forResult(null);
    }

    DocumentSnapshot read() {
        synchronized (firestore.documents) {
            Map<String, Object> data = firestore.documents.get(path);
            return new DocumentSnapshot(getId(), data == null ? null : new HashMap<>(data));
        }
    }

    @SuppressWarnings("unchecked")
    void write(Object data) {
        Map<String, Object> fields = data instanceof Map
                ? new HashMap<>((Map<String, Object>) data)
                : new Gson().fromJson(new Gson().toJson(data), HashMap.class);
        synchronized (firestore.documents) {
            firestore.documents.put(path, fields);
        }
    }
}

// Stand-in for Firebase Storage's StorageException: a missing local file is reported as HTTP 404.
package com.google.firebase.storage;

import com.google.firebase.FirebaseException;

public class StorageException extends FirebaseException {
    public static final int ERROR_UNKNOWN = -13000;
    public static final int ERROR_OBJECT_NOT_FOUND = -13010;

    private final int errorCode;
    private final int httpResultCode;

    StorageException(String message, int errorCode, int httpResultCode) {
        super(message);
        this.errorCode = errorCode;
        this.httpResultCode = httpResultCode;
    }

    static StorageException notFound(String path) {
        // Only a missing object is modeled here, while real Storage errors carry many other codes.
        return new StorageException("Object does not exist at location: " + path, ERROR_OBJECT_NOT_FOUND, 404);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getHttpResultCode() {
        return httpResultCode;
    }
}

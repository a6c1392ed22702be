// Stand-in for Firebase Storage's StorageReference: a path under the local bucket folder (see FirebaseStorage).
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class StorageReference {
    private final File file;

    StorageReference(File file) {
        this.file = file;
    }

    public StorageReference child(String path) {
        return new StorageReference(new File(file, path));
    }

    public String getName() {
        return file.getName();
    }

    public Task<StorageMetadata> getMetadata() {
        if (!file.isFile()) {
            return Tasks.forException(StorageException.notFound(file.getPath()));
        }
        return Tasks.forResult(new StorageMetadata(file.length(), file.lastModified()));
    }

    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        if (!file.isFile()) {
            return Tasks.forException(StorageException.notFound(file.getPath()));
        }
        if (file.length() > maxDownloadSizeBytes) {
            return Tasks.forException(new StorageException("the maximum allowed buffer size was exceeded", StorageException.ERROR_UNKNOWN, 0));
        }
        try {
            // Read on the calling thread, so the task is already finished; Firebase downloads in
            // the background.
            return Tasks.forResult(Files.readAllBytes(file.toPath()));
        } catch (IOException e) {
            return Tasks.forException(new StorageException(e.getMessage(), StorageException.ERROR_UNKNOWN, 0));
        }
    }

    public FileDownloadTask getFile(File destination) {
        if (!file.isFile()) {
            return new FileDownloadTask(Tasks.forException(StorageException.notFound(file.getPath())));
        }
        try {
            // Copied on the calling thread into an already finished task, unlike Firebase's
            // background download.
            Files.copy(file.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return new FileDownloadTask(Tasks.forResult(new FileDownloadTask.TaskSnapshot(file.length())));
        } catch (IOException e) {
            return new FileDownloadTask(Tasks.forException(new StorageException(e.getMessage(), StorageException.ERROR_UNKNOWN, 0)));
        }
    }
}

// Stand-in for Cloud Storage for Firebase's StorageReference (firebase-storage is served by no
// registry here): a path in the storage folder. putFile copies the bytes behind a Uri (through the
// app's ContentResolver, so content: and file: Uris both work) to that path, and downloadUrl gives
// the copy's file: Uri.
package com.google.firebase.storage;

import android.app.ActivityThread;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String pathString) {
        return new StorageReference(path.isEmpty() ? pathString : path + "/" + pathString);
    }

    private File file() {
        return new File(FirebaseStorage.folder(), path);
    }

    public Task<Uri> putFile(Uri uri) {
        try (InputStream input = ActivityThread.currentApplication().getContentResolver().openInputStream(uri)) {
            File target = file();
            target.getParentFile().mkdirs();
            Files.copy(input, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return Tasks.forResult(Uri.fromFile(target));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    public Task<Uri> getDownloadUrl() {
        File target = file();
        if (!target.exists()) {
            return Tasks.forException(new FileNotFoundException("Object does not exist at location " + path));
        }
        return Tasks.forResult(Uri.fromFile(target));
    }
}

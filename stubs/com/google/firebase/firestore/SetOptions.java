// Stand-in for Cloud Firestore's SetOptions (firebase-firestore is served by no registry here):
// merge() makes set() keep the stored fields that the written data does not name.
package com.google.firebase.firestore;

public final class SetOptions {
    final boolean merge;

    private SetOptions(boolean merge) {
        this.merge = merge;
    }

    public static SetOptions merge() {
        return new SetOptions(true);
    }
}

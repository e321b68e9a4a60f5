// Stand-in for Firebase Authentication's FirebaseUser (firebase-auth is served by no registry
// here; a plain stand-in): the signed-in account.
package com.google.firebase.auth;

public class FirebaseUser {
    private final String email;

    FirebaseUser(String email) {
        this.email = email;
    }
}

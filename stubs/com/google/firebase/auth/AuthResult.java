// Stand-in for Firebase Authentication's AuthResult (firebase-auth is served by no registry here;
// a plain stand-in): the result of a sign-up, which the app does not read.
package com.google.firebase.auth;

public class AuthResult {
    private final FirebaseUser user;

    AuthResult(FirebaseUser user) {
        this.user = user;
    }
}

// Stand-in for Facebook FacebookAuthorizationException (login refused, e.g. another user is
// already logged in).
package com.facebook;

public class FacebookAuthorizationException extends FacebookException {
    public FacebookAuthorizationException(String message) {
        super(message);
    }
}

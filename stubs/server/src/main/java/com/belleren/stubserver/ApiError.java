// Stand-in for the company's backend (stub server): a failed request, answered as the app reads it.
// Status 200 with {"success":false,"message":...} for refused requests, 401 for a missing or expired
// token, 403 with a "link" for an app older than the minimum version, 404 for an unknown path or file.
package com.belleren.stubserver;

public class ApiError extends RuntimeException {
    public final int status;
    /** The store link sent with a 403 to an app older than the minimum version, else null. */
    public final String link;

    public ApiError(int status, String message) {
        this(status, message, null);
    }

    public ApiError(int status, String message, String link) {
        super(message);
        this.status = status;
        this.link = link;
    }

    /** A request the server refuses: HTTP 200, success false. */
    public static ApiError refused(String message) {
        return new ApiError(200, message);
    }

    public static ApiError unauthorized(String message) {
        return new ApiError(401, message);
    }
}

package standin.backend;

/** An error answer of the stand-in backend: HTTP status plus {"error":{"code":status,"message":...}}. */
final class ApiError extends RuntimeException {
    final int status;

    ApiError(int status, String message) {
        super(message);
        this.status = status;
    }
}

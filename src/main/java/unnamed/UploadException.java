/*
 * An exception that carries an int kind beside its message; the one-argument form reports a
 * cancelled upload.
 */
package unnamed;

public final class UploadException extends Exception {
    public final int kind;

    /** The upload was cancelled. */
    public UploadException(int kind) {
        this("Upload has been cancelled", kind);
    }

    public UploadException(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}

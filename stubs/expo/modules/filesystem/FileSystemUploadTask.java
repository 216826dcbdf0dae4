// Stand-in for expo-file-system's upload task: only the members this project calls.
package expo.modules.filesystem;

public class FileSystemUploadTask {
    /** Set once the upload is cancelled. */
    public boolean isCancelled;
}

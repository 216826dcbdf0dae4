// Stand-in for expo-file-system's UploadTaskResult: only the members this project calls.
package expo.modules.filesystem;

import java.util.Map;

public class UploadTaskResult {
    private String body;
    private int status;
    private Map<String, String> headers;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }
}

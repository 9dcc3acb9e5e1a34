// Stand-in for the error that the outside SDK's `callback.ResultCallback` hands back (not served
// by any registry): a code and a message.
package error;

public class ResultError {
    public final int code;
    public final String message;

    public ResultError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}

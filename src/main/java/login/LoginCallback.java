package login;

/**
 * Every method is abstract, so an implementation must supply all thirteen callbacks.
 */
public interface LoginCallback {

    void onInit(String message);

    void onProgress(String token, String line1, String line2, String line3);

    void onStart();

    void onComplete(String code, String token, String data);

    void onError(String errorCode);

    void onFailure(String errorCode);

    void onTimeout(String message);

    void onCancel(String message);

    void onSuccess(String code, String data);

    void onStatus(String code);

    void onResult(String result);

    void onClose();

    void onReset();

}

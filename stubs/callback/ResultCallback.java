// Stand-in for the generic result callback of the outside SDK whose package is named `callback`
// (not served by any registry): one answer, an error or a value.
package callback;

import error.ResultError;

public interface ResultCallback<T> {
    void onError(ResultError error);

    void onSuccess(T result);
}

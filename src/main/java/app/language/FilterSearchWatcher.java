/*
 * Drives search from the text field of a SimLangChoiceDialog. Each change removes work posted
 * under the "search_delayed_token" token. afterTextChanged then updates the search buttons and
 * posts a SearchDispatcher carrying the dialog and the current text with a 300 ms delay, so typing
 * faster than that keeps replacing the pending search.
 */
package app.language;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import app.media2.MainThreadHandler;
import app.media2.SearchDispatcher;

/**
 * 搜索监听
 */
public final class FilterSearchWatcher implements TextWatcher {

        public final SimLangChoiceDialog dialog;

        public FilterSearchWatcher(SimLangChoiceDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
            MainThreadHandler.removeCallbacks("search_delayed_token");
        }

        /**
         * Non-empty text shows both the clear and close search buttons, while empty text hides
         * only the clear button and leaves the close button as it was. A null binding skips these
         * view changes.
         */
        @Override
        public final void afterTextChanged(Editable s) {
            if (s != null && !TextUtils.isEmpty(s.toString())) {
                View clearView = null;
                if (dialog.getBinding() != null) {
                    clearView = dialog.getBinding().clearSearchButton;
                }
                if (clearView != null) {
                    clearView.setVisibility(View.VISIBLE);
                }
                View emptyText = null;
                if (dialog.getBinding() != null) {
                    emptyText = dialog.getBinding().closeSearchButton;
                }
                if (emptyText != null) {
                    emptyText.setVisibility(View.VISIBLE);
                }
            } else {
                View clearView = null;
                if (dialog.getBinding() != null) {
                    clearView = dialog.getBinding().clearSearchButton;
                }
                if (clearView != null) {
                    clearView.setVisibility(View.GONE);
                }
            }

            MainThreadHandler.removeCallbacks("search_delayed_token");
            // Empty text is posted too, so clearing the field searches for an empty string. The
            // String copy keeps later edits out of the queued search.
            if (s != null) {
                String text = s.toString();
                MainThreadHandler.postDelayedWithToken("search_delayed_token", 300L, new SearchDispatcher(dialog, text, 1));
            }
        }
    }

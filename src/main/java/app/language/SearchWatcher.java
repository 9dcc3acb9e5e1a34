/*
 * Drives search from the text field of a LanguageSelectDialog. Each change removes work posted
 * under the "search_delayed_token" token. afterTextChanged then updates the clear and cancel
 * buttons and posts, with a 300 ms delay, a task that passes an Action.Search with the current
 * text to the dialog's view model if one exists, so quick typing keeps replacing the pending
 * search.
 */
package app.language;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;


import app.media2.MainThreadHandler;

/**
 * 搜索监听
 */
public final class SearchWatcher implements TextWatcher {

        public final LanguageSelectDialog dialog;

        public SearchWatcher(LanguageSelectDialog dialog) {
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
         * Non-empty text shows both the clear and cancel buttons, while empty text hides only the
         * clear button and leaves the cancel button unchanged. A null binding skips these view
         * changes.
         */
        @Override
        public final void afterTextChanged(Editable s) {
            if (s != null && !TextUtils.isEmpty(s.toString())) {
                View clearView = null;
                if (dialog.getBinding() != null) {
                    clearView = dialog.getBinding().clearButton;
                }
                if (clearView != null) {
                    clearView.setVisibility(View.VISIBLE);
                }
                View emptyText = null;
                if (dialog.getBinding() != null) {
                    emptyText = dialog.getBinding().cancelButton;
                }
                if (emptyText != null) {
                    emptyText.setVisibility(View.VISIBLE);
                }
            } else {
                View clearView = null;
                if (dialog.getBinding() != null) {
                    clearView = dialog.getBinding().clearButton;
                }
                if (clearView != null) {
                    clearView.setVisibility(View.GONE);
                }
            }

            MainThreadHandler.removeCallbacks("search_delayed_token");
            // Empty text is posted too. The view model is looked up when the task runs, and if it
            // is null the search is dropped.
            if (s != null) {
                String text = s.toString();
                MainThreadHandler.postDelayedWithToken("search_delayed_token", 300L, () -> {
                    if (dialog.getViewModel() != null) dialog.getViewModel().handleAction(new Action.Search(text));
                });
            }
        }
    }

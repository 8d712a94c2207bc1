/*
 * Watches text edits for several kinds of owner view, and only kind 0 does real work. For kind 0,
 * every finished edit trims the text and cancels the BusquedaActivity's stored search job. It then
 * launches a new job on the UI dispatcher that loads results for the trimmed text. searchJob on
 * the activity is the state shared between edits, so after each edit it holds the job for the
 * newest text.
 */
package app.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.textfield.TextInputLayout;
import com.dravirio.app.BusquedaActivity;

// kind 0 watches the search field, 1 a SearchView, anything else a TextInputLayout
public final class SearchTextWatcher implements TextWatcher {

    /**
     * Cast to a concrete type inside the callbacks; an owner that does not match its kind fails
     * with ClassCastException at that cast.
     */
    public final KeyEvent.Callback owner;
    public final int kind;

    public SearchTextWatcher(KeyEvent.Callback owner, int kind) {
        this.kind = kind;

        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            default:
                // For this kind the cast is the only step, so a wrong owner type fails here and a
                // correct one changes nothing.
                TextInputLayout textInputLayout = (TextInputLayout) this.owner;
                return;
            case 0:
                String query = null;
                String raw;
                // A null Editable or null text leaves query null, and that becomes an empty search
                // below. Trimming turns "  news " into "news".
                if (editable != null && (raw = editable.toString()) != null) {
                    query = kotlin.text.StringsKt.trim(raw).toString();
                }
                BusquedaActivity busquedaActivity = (BusquedaActivity) this.owner;
                jobs.Job searchJob = busquedaActivity.searchJob;
                // Cancel the previous search before starting a new one
                if (searchJob != null) {
                    async.CoroutineHelpers.cancel(searchJob);
                }
                kotlinx.coroutines.CoroutineDispatcher dispatcher = async.DispatcherRegistry.defaultDispatcher;
                String searchText = query == null ? "" : query;
                // The new job is stored on the activity so the next edit can cancel it. The lambda
                // captures the activity and searchText, so a later edit does not change what this
                // job searches for.
                busquedaActivity.searchJob = async.CoroutineHelpers.launch(async.CoroutineHelpers.scopeOf(dispatch.UiDispatcher.INSTANCE), (scope, continuation) -> new SearchResultsLoader().loadResults(busquedaActivity, searchText, continuation));
                return;
            case 1:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                break;
            case 1: {
                SearchView searchView = (SearchView) this.owner;
                s.toString();
                break;
            }
            default:
                return;
        }
    }
}

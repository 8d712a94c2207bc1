/*
 * Opens the movie detail screen for a search result held as JSON. invoke copies the block with the
 * new continuation and runs its body with Unit. The body hides the progress bar, then either
 * starts DetallePeliculaActivity with the movie's fields as extras or shows a toast when the url
 * is missing or empty.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.dravirio.app.BusquedaActivity;
import com.dravirio.app.DetallePeliculaActivity;

import org.json.JSONObject;

import checks.NullChecks;
import kotlin.coroutines.Continuation;
import coroutines.SuspendBlock;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class MovieOpenCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
    public final BusquedaActivity activity;
    /**
     * Search result read by key; only "url" is required, and the other keys are read with
     * optString.
     */
    public final JSONObject movie;

    public MovieOpenCoroutine(BusquedaActivity activity, JSONObject movie, Continuation completion) {
        super(completion);
        this.activity = activity;
        this.movie = movie;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        MovieOpenCoroutine coroutine = (MovieOpenCoroutine) create((Continuation) completion, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new MovieOpenCoroutine(this.activity, this.movie, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            BusquedaActivity toastTarget;
            String message;
            View progressBar = this.activity.progressBar;
            if (progressBar != null) {
                // Hidden before the url check, so both the launch path and the toast path leave it
                // hidden.
                progressBar.setVisibility(View.GONE);
                JSONObject movie = this.movie;
                if (!movie.has("url")) {
                    toastTarget = this.activity;
                    message = "URL de película no disponible";
                } else {
                    // JSONException from getString is a checked exception, so the catch below
                    // passes it on unchanged through sneakyThrow.
                    String string = movie.getString("url");
                    NullChecks.checkNotNullExpressionValue("getString(...)", string);
                    // Example: {"url": ""} passes has("url") but has length 0, so it falls through
                    // to the same toast as a missing key; any non-empty url launches the detail
                    // screen.
                    if (string.length() > 0) {
                        Intent intent = new Intent(this.activity, DetallePeliculaActivity.class);
                        intent.putExtra("titulo", movie.optString("titulo"));
                        intent.putExtra("url", movie.optString("url"));
                        // Two extra names differ from their JSON keys: "posterUrl" becomes
                        // "poster" here and "backdropUrl" becomes "backdrop" below.
                        intent.putExtra("poster", movie.optString("posterUrl"));
                        intent.putExtra("descripcion", movie.optString("descripcion"));
                        intent.putExtra("anio", movie.optString("anio"));
                        intent.putExtra("backdrop", movie.optString("backdropUrl"));
                        intent.putExtra("fecha_estreno", movie.optString("fecha_estreno"));
                        intent.putExtra("trailer", movie.optString("trailer"));
                        this.activity.startActivity(intent);
                        return Unit.INSTANCE;
                    }
                    toastTarget = this.activity;
                    message = "URL de película no disponible";
                }
                Toast.makeText(toastTarget, message, Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            }
            NullChecks.throwUninitialized("progressBar");
            throw null;
        } catch (Throwable thrown) {
            // Every Throwable, including a failure from throwOnFailure and the uninitialized
            // progressBar error, leaves the method as the same object that was thrown.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON errors without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

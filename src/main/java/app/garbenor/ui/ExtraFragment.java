/*
 * Shows a titled web page. onCreateView inflates R.layout.webview_board, checks that four child
 * views exist, sets the title, configures and loads the WebView, and wires the close and back
 * actions. The url and title fields are read only in onCreateView, so they must be assigned before
 * the view is created. Setting them later does not change a page already shown.
 */
package app.garbenor.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import apps.garbenor.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.activity.OnBackPressedCallback;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class ExtraFragment extends Fragment {
    public String url = "";

    public String title = "";

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.webview_board, container, false);
        // id always names the view currently being looked up, so a failed lookup falls through to
        // the throw with that id. For example, if appLogo is present but closeFeedback is missing,
        // id is R.id.closeFeedback and the message names it. The appLogo view is only checked, not
        // kept.
        int id = R.id.appLogo;
        if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.appLogo)) != null) {
            id = R.id.closeFeedback;
            MaterialButton closeFeedback = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.closeFeedback);
            if (closeFeedback != null) {
                id = R.id.fDashboard;
                WebView webView = (WebView) ViewBindings.findChildViewById(rootView, R.id.fDashboard);
                if (webView != null) {
                    id = R.id.webViewBoardTitle;
                    MaterialTextView webViewBoardTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.webViewBoardTitle);
                    if (webViewBoardTitle != null) {
                        // The root must be a LinearLayoutCompat, or this cast throws
                        // ClassCastException.
                        LinearLayoutCompat view = (LinearLayoutCompat) rootView;
                        webViewBoardTitle.setText(title);
                        // A fixed mobile user-agent string replaces the WebView default, and
                        // JavaScript and DOM storage are switched on for the loaded page.
                        webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 8.0; Pixel 2 Build/OPD3.170816.012) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/93.0.4577.82 Mobile Safari/537.36");
                        webView.getSettings().setJavaScriptEnabled(true);
                        webView.getSettings().setDomStorageEnabled(true);
                        webView.setWebChromeClient(new WebChromeClient());
                        webView.setWebViewClient(new ExternalLinkClient());
                        webView.loadUrl(url);
                        // Close pops the back stack: the one branch of the shared click dispatcher
                        // (app.ui.listeners.ActionClickListener2, kind 6) this screen uses; the
                        // dispatcher's other branches reach screens that are not built.
                        closeFeedback.setOnClickListener(v -> requireActivity().getSupportFragmentManager().popBackStack());
                        // Registered with this fragment as lifecycle owner, the callback takes
                        // back presses only while the fragment is started, and the dispatcher
                        // drops it when the fragment is destroyed.
                        requireActivity().getOnBackPressedDispatcher().addCallback(this, new BoardBackCallback(webView, this));
                        Intrinsics.checkNotNullExpressionValue(view, "view.root");
                        return view;
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives the full package:type/entry name of the view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Both overrides return false, which makes the WebView load every navigation itself rather
     * than passing it to another app.
     */
    public static final class ExternalLinkClient extends WebViewClient {
        @Override
        public final boolean shouldOverrideUrlLoading(@NonNull WebView view, @NonNull WebResourceRequest request) {
            // checkNotNull throws if the WebView passes a null request.
            Intrinsics.checkNotNull(request);
            Uri url = request.getUrl();
            new Intent("android.intent.action.VIEW", url);
            return false;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(@NonNull WebView webview, @NonNull String url) {
            return false;
        }
    }

    public static final class BoardBackCallback extends OnBackPressedCallback {
        public final WebView webView;
        public final ExtraFragment fragment;

        public BoardBackCallback(WebView webView, ExtraFragment fragment) {
            // Passing true makes the callback enabled from the start, so the first back press
            // already reaches handleOnBackPressed.
            super(true);
            this.webView = webView;
            this.fragment = fragment;
        }

        // Navigates back inside the web view first, then pops the fragment back stack.
        @Override
        public final void handleOnBackPressed() {
            WebView view = webView;
            if (view.canGoBack()) {
                view.goBack();
            } else {
                FragmentManager supportFragmentManager = fragment.requireActivity().getSupportFragmentManager();
                supportFragmentManager.popBackStack();
            }
        }
    }

    public static final int requestCode = 0;
}

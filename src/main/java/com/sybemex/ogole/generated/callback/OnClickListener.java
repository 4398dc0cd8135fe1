/*
 * Adapts View.OnClickListener so that one Listener can serve several views. Each instance stores a
 * fixed source id and passes it to the Listener on every click.
 */
package com.sybemex.ogole.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final com.sybemex.ogole.generated.callback.OnClickListener.Listener mListener;
    final int mSourceId ;
    public OnClickListener(com.sybemex.ogole.generated.callback.OnClickListener.Listener listener, int sourceId  ) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        // Forwards the id together with the clicked view, so the Listener can tell which source
        // fired.
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }
    public interface Listener {
        public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}

/*
 * Binds FiltrateDialogActivity's close icon, list and confirm text into its fields, and sends
 * clicks on the icon and the text to its onViewClicked. Both clickable views are kept in fields so
 * unbind can remove their listeners. unbind may run only once, since it nulls the target and a
 * second call throws.
 */
package com.example.zterp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zterp.R;

public class FiltrateDialogActivity_ViewBinding implements Unbinder {
    private FiltrateDialogActivity target;

    private View view7f08020a;
    private View view7f080204;

    @UiThread
    public FiltrateDialogActivity_ViewBinding(FiltrateDialogActivity target) {
        // Searches the whole window, so setContentView must have run before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FiltrateDialogActivity_ViewBinding(final FiltrateDialogActivity target, View source) {
        this.target = target;

        View view;
        // The shared view variable is reused for the next clickable view, so each one is stored in
        // its own field before it is overwritten.
        view = Utils.findRequiredView(source, R.id.filtrateDialog_close_image, "field 'mCloseImage' and method 'onViewClicked'");
        target.mCloseImage = Utils.castView(view, R.id.filtrateDialog_close_image, "field 'mCloseImage'", ImageView.class);
        view7f08020a = view;
        // The debouncing listener ignores further clicks until the main thread has finished
        // handling the current one, so a quick double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mListShow = Utils.findRequiredViewAsType(source, R.id.filtrateDialog_list_show, "field 'mListShow'", ListView.class);
        view = Utils.findRequiredView(source, R.id.filtrateDialog_text_sure, "field 'mTextSure' and method 'onViewClicked'");
        target.mTextSure = Utils.castView(view, R.id.filtrateDialog_text_sure, "field 'mTextSure'", TextView.class);
        view7f080204 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FiltrateDialogActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCloseImage = null;
        target.mListShow = null;
        target.mTextSure = null;

        // Detaching the listeners removes the references they hold to the activity, so it can be
        // collected.
        view7f08020a.setOnClickListener(null);
        view7f08020a = null;
        view7f080204.setOnClickListener(null);
        view7f080204 = null;
    }
}

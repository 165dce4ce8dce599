// Stand-in for the LiteAV demo's work progress dialog (demo source module, never published): its view is built
// in code, a percentage and a stop button that calls the stop listener.
package com.tencent.liteav.demo.videouploader.ui.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

public class VideoWorkProgressFragment extends DialogFragment {
    private int mProgress;
    private TextView mProgressText;
    private View.OnClickListener mStopListener;

    public void setProgress(int progress) {
        mProgress = progress;
        if (mProgressText != null) {
            mProgressText.setText(progress + "%");
        }
    }

    public void setOnClickStopListener(View.OnClickListener listener) {
        mStopListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        mProgressText = new TextView(inflater.getContext());
        TextView stop = new TextView(inflater.getContext());
        stop.setText("Stop");
        stop.setOnClickListener(v -> {
            if (mStopListener != null) {
                mStopListener.onClick(v);
            }
        });
        root.addView(mProgressText);
        root.addView(stop);
        setProgress(mProgress);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mProgressText = null;
    }
}

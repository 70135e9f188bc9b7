/*
 * Shows a centered popup that plays a PAG animation from the app's assets under a localized title,
 * then closes itself. The constructor stores one of the type codes. onCreate maps that code to a
 * title, a title color and an asset path, sizes the animation view and attaches a listener. onShow
 * starts playback. When the animation ends after its repeats, the optional SimplePopupCallBack is
 * told first and then the popup dismisses, so setCallBack has to be called before playback
 * finishes for the callback to hear it.
 */
package com.garlafen.hegs.dialog.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.CenterPopupView;
import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;
import com.garlafen.hegs.databinding.PopupAssistPagBinding;
import com.garlafen.hegs.dialog.callback.SimplePopupCallBack;

import org.libpag.PAGFile;
import org.libpag.PAGView;

public class AssistPagPopup extends CenterPopupView {

    /**
     * Type codes accepted by the constructor; in onCreate each one selects a title string key and
     * a PAG asset path.
     */
    public static final int GOLD = 1;
    public static final int DIAMOND = 2;
    public static final int GIF = 3;
    public static final int GIFT_BOX = 4;

    private int type;
    private SimplePopupCallBack callBack;

    private PopupAssistPagBinding binding;

    public AssistPagPopup(@NonNull Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        String title = "";
        // Yellow is the starting color for every known type, and only DIAMOND replaces it with
        // blue.
        String titleColor = "#FDDF6E";
        String path = "";
        switch (type) {
            case GOLD:
                title = TH.getString("app_common_gold_2");
                path = "pag/assist_gold.pag";
                break;
            case DIAMOND:
                title = TH.getString("app_common_diamond_2");
                path = "pag/assist_diamond.pag";
                titleColor = "#3EC8FD";
                break;
            case GIF:
                title = TH.getString("app_assist_pag_popup_gif_title");
                path = "pag/assist_gif.pag";
                break;
            case GIFT_BOX:
                title = TH.getString("app_assist_success_popup_title");
                path = "pag/assist_gift_box.pag";
                break;
            default:
                titleColor = "";
                break;
        }
        binding.tvTitle.setText(title);
        binding.tvTitle.setTextColor(Color.parseColor(titleColor));
        PAGFile pagFile = PAGFile.Load(getContext().getAssets(), path);
        ViewGroup.LayoutParams layoutParams = binding.pagView.getLayoutParams();
        // When the layout gives a fixed pixel width, the height follows the file's aspect ratio: a
        // 750x500 file gives v = 1.5, so a 300 px width becomes a 200 px height. Non-positive
        // widths, such as match or wrap parent, keep the layout's own height.
        if (layoutParams.width > 0) {
            double v = (double) pagFile.width() / pagFile.height();
            layoutParams.height = (int) (layoutParams.width / v);
        }
        binding.pagView.setLayoutParams(layoutParams);
        binding.pagView.setComposition(pagFile);
        // The animation plays three times before onAnimationEnd fires and the popup closes.
        binding.pagView.setRepeatCount(3);
        binding.pagView.addListener(new PAGView.PAGViewListener() {
            @Override
            public void onAnimationStart(PAGView pagView) {
            }

            @Override
            public void onAnimationEnd(PAGView pagView) {
                // The callback receives the content view before dismiss is called, so the view is
                // still attached when the callback runs.
                if (callBack != null) {
                    callBack.dismiss(getPopupImplView());
                }
                dismiss();
            }

            @Override
            public void onAnimationCancel(PAGView pagView) {

            }

            @Override
            public void onAnimationRepeat(PAGView pagView) {

            }

            @Override
            public void onAnimationUpdate(PAGView pagView) {

            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Playback begins in onShow rather than in onCreate, so the three repeats are counted from
        // the moment the popup is visible.
        binding.pagView.play();
    }

    public void setCallBack(SimplePopupCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_assist_pag;
    }
}

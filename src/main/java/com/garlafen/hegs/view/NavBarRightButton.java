/*
 * Observable model for a navigation bar's right-hand button, shown either as an icon resource or
 * as text in a colour. Data binding reads the icon and enabled flag through the @Bindable getters,
 * and their setters raise the matching BR ids so bound views refresh. A view's click is passed to
 * onClick(View), which forwards it to the optional callback.
 */
package com.garlafen.hegs.view;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.garlafen.hegs.BR;

public class NavBarRightButton extends BaseObservable {
    private int src;
    private String text;
    private int textColor;
    /**
     * Buttons start enabled; setEnable changes this.
     */
    private boolean isEnable=true;
    private OnClickListener onClickListener;

    public NavBarRightButton(int src) {
        this.src = src;
    }

    public NavBarRightButton(int src, OnClickListener onClickListener) {
        this.src = src;
        this.onClickListener = onClickListener;
    }

    public NavBarRightButton(String text, int textColor,OnClickListener onClickListener) {
        this.text = text;
        this.textColor=textColor;
        this.onClickListener = onClickListener;
    }

    public NavBarRightButton(String text, OnClickListener onClickListener) {
        // Text buttons built without a colour get opaque dark grey 0xFF1A1A1A.
        this(text, 0xFF1A1A1A,onClickListener);
    }

    @Bindable
    public int getSrc() {
        return src;
    }

    public void setSrc(int src) {
        this.src = src;
        // Without this notification a bound ImageView would keep showing the old icon.
        notifyPropertyChanged(BR.src);
    }

    @Bindable
    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
        notifyPropertyChanged(BR.enable);
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener=onClickListener;
    }

    public void onClick(View view){
        // A button with no listener ignores clicks.
        if(onClickListener!=null){
            onClickListener.onClick();
        }
    }

    public interface OnClickListener{
        void onClick();
    }
}

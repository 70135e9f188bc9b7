/*
 * Static @BindingAdapter methods that map layout attributes onto views: visibility, images through
 * Glide, PAG animations and colours parsed from strings. Each one runs whenever its bound values
 * change.
 */
package com.garlafen.hegs.utils;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.header.MaterialHeader;

import org.libpag.PAGFile;
import org.libpag.PAGText;
import org.libpag.PAGView;

/**
 * Binding adapters called by the data-binding classes.
 */
public class CustomBindingAdapter {

    @BindingAdapter("visible")
    public static void setVisibility(View view, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view takes no layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Loads url with Glide; placeholderRes (0: none) shows while loading, on failure and for an
     * empty url.
     */
    @BindingAdapter({"imageUrl", "placeholder"})
    public static void setImageUrl(ImageView view, String url, int placeholderRes) {
        if (TextUtils.isEmpty(url)) {
            // Clearing cancels any earlier load into a reused view, so an old request cannot
            // overwrite the placeholder.
            Glide.with(view).clear(view);
            if (placeholderRes != 0) view.setImageResource(placeholderRes);
            else view.setImageDrawable(null);
            return;
        }
        RequestBuilder<?> request = Glide.with(view).load(url);
        // The same resource serves as both the placeholder and the error image.
        if (placeholderRes != 0) request = request.placeholder(placeholderRes).error(placeholderRes);
        request.into(view);
    }

    /**
     * The image at url, or defaultRes when url is empty.
     */
    @BindingAdapter({"imageRes", "defaultRes"})
    public static void setImageRes(ImageView view, String url, int defaultRes) {
        // Same behaviour as imageUrl, under the other attribute names.
        setImageUrl(view, url, defaultRes);
    }

    /**
     * resId 0 (e.g. an unknown TH mipmap name) leaves the image as it is.
     */
    @BindingAdapter("imageResource")
    public static void setImageResource(ImageView view, int resId) {
        if (resId != 0) view.setImageResource(resId);
    }

    @BindingAdapter("backgroundRes")
    public static void setBackground(View view, int resId) {
        // Like imageResource, 0 leaves the current background in place.
        if (resId != 0) view.setBackgroundResource(resId);
    }

    @BindingAdapter("gifRes")
    public static void setGifRes(ImageView view, int gifRes) {
        // Loads a GIF resource id through Glide so that it animates.
        Glide.with(view).asGif().load(gifRes).into(view);
    }

    /**
     * Plays the PAG asset at assetPath, looping (once if playOnce). A non-null text replaces the text
     * layer textIndex.
     */
    @BindingAdapter({"pagSrc", "pagText", "pagOnce", "pagTextIndex"})
    public static void setPagSrc(PAGView view, String assetPath, String text, boolean playOnce, int textIndex) {
        if (TextUtils.isEmpty(assetPath)) return;
        // Loads from the app's assets; a null result, for a missing or unreadable file, stops
        // here.
        PAGFile file = PAGFile.Load(view.getContext().getAssets(), assetPath);
        if (file == null) return;
        // An index at or beyond the file's text count is ignored, leaving the text unchanged.
        if (text != null && textIndex < file.numTexts()) {
            PAGText pagText = file.getTextData(textIndex);
            pagText.text = text;
            file.replaceText(textIndex, pagText);
        }
        view.setComposition(file);
        view.setRepeatCount(playOnce ? 1 : 0);
        view.play();
    }

    @BindingAdapter({"textColorStr", "bgColorStr"})
    public static void setShapeTextAndBgColor(ShapeTextView view, String textColor, String bgColor) {
        // Color.parseColor throws IllegalArgumentException on a malformed string.
        if (!TextUtils.isEmpty(textColor)) view.setTextColor(Color.parseColor(textColor));
        if (!TextUtils.isEmpty(bgColor)) {
            // intoBackground applies the rebuilt shape drawable as the background.
            view.getShapeDrawableBuilder().setSolidColor(Color.parseColor(bgColor)).intoBackground();
        }
    }

    /**
     * Text drawn with a left-to-right gradient from startColor to endColor.
     */
    @BindingAdapter({"textStartColor", "textEndColor"})
    public static void setShapeTextStartAndEndColor(ShapeTextView view, String startColor, String endColor) {
        if (TextUtils.isEmpty(startColor) || TextUtils.isEmpty(endColor)) return;
        int start = Color.parseColor(startColor);
        int end = Color.parseColor(endColor);
        // Posted so the width is known after layout; taking the text width as a floor still spans
        // the text when the view reports a width of 0.
        view.post(() -> {
            float width = Math.max(view.getWidth(), view.getPaint().measureText(view.getText().toString()));
            view.getPaint().setShader(new LinearGradient(0, 0, width, 0, start, end, Shader.TileMode.CLAMP));
            view.invalidate();
        });
    }

    @BindingAdapter("underlineColor")
    public static void setTextColorAndUnderscore(TextView view, String color) {
        if (!TextUtils.isEmpty(color)) view.setTextColor(Color.parseColor(color));
        // The underline flag is added even when no colour is given.
        view.setPaintFlags(view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    @BindingAdapter("textColorInt")
    public static void setTextColorInt(TextView view, int color) {
        // An ARGB value, not a colour resource id.
        view.setTextColor(color);
    }

    @BindingAdapter("schemeColor")
    public static void setColorSchemeColors(MaterialHeader header, int color) {
        header.setColorSchemeColors(color);
    }
}

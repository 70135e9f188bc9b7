/*
 * Lays out a grid of treasure cells, three by three by default, from a list of view models, and
 * floats a rotating shovel image over the grid. The shovel can be dragged. When it is released
 * after a drag, it snaps onto the dig point of the cell under its bottom-left corner, or it
 * returns home if no cell is there. A tap without a drag digs where the shovel stands. Hit tests
 * store the found cell in gridView, which the next digOnClick reuses and then clears. Digs and
 * cell taps are reported through ClickListener, and startTreasureAnim sets mTreasureAnimIng, which
 * blocks shovel touches and digs until the reveal animation ends.
 */
package com.garlafen.hegs.view.diggingtreasure;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.garlafen.hegs.BR;
import com.garlafen.hegs.R;
import com.garlafen.hegs.databinding.ViewDiggingTreasureItemBinding;
import com.garlafen.hegs.utils.AnimUtils;
import com.garlafen.hegs.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import org.libpag.PAGView;

public class DiggingTreasureView extends FrameLayout {
    /**
     * Grid size; models are consumed row by row, so xItemCount * yItemCount models fill every cell
     * (9 with the defaults).
     */
    private int xItemCount = 3;
    private int yItemCount = 3;
    /**
     * Cell bindings in row-major order; getGridView hit-tests them in this order, so the first
     * matching cell wins.
     */
    private List<ViewDiggingTreasureItemBinding> mViewList = new ArrayList<>();
    /**
     * After fillInData this is the caller's list object itself, and initView removes from it each
     * model it binds to a cell.
     */
    private List<DiggingTreasureView.TreasureViewModel> mModelList = new ArrayList<>();
    /**
     * Gap between rows and between cells in a row; it is applied only between neighbours, never
     * after the last row or cell.
     */
    private int mMargin = DensityUtil.dp2px(10);
    /**
     * Hit slop added on every side of a cell in getGridView; at roughly half of mMargin, the
     * widened areas of neighbouring cells meet near the middle of the gap.
     */
    private int mCheckMargin = DensityUtil.dp2px(5);
    private int mDigMargin = DensityUtil.dp2px(5); //手铲落点相对网格中心的偏移
    /**
     * Width and height of the shovel image, also used for its negative margins in initView.
     */
    private int mShovelSize = DensityUtil.dp2px(62);
    private int mShovelImg = R.mipmap.treasure_icon_shovel;
    private ClickListener clickListener;
    private int mLastX;
    private int mLastY;
    /**
     * Set once a move passes the 5 px threshold; on ACTION_UP it decides between snapping to a
     * cell and digging in place.
     */
    private boolean isMove = false;
    private ImageView mIvShovel;
    private ObjectAnimator shovelAnimator;
    /**
     * True from startTreasureAnim until the treasure scale animation ends; while it is set, shovel
     * touches and both digOnClick overloads do nothing.
     */
    private boolean mTreasureAnimIng = false;
    /**
     * Dig point of the last cell found by getGridView: the cell centre moved mDigMargin to the
     * left and mDigMargin down.
     */
    private int gridX;
    private int gridY;
    /**
     * Cell found by the last hit test; digOnClick uses it instead of testing again and clears it
     * after dispatching a dig.
     */
    private ViewDiggingTreasureItemBinding gridView;

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public DiggingTreasureView(Context context) {
        super(context);
    }

    public DiggingTreasureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DiggingTreasureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds the grid only while mModelList is empty. initView removes up to xItemCount *
     * yItemCount models from the passed list. A list of 9 or fewer is therefore left empty, and a
     * later call rebuilds the grid. A longer list keeps its extra models, and later calls are
     * ignored.
     */
    public void fillInData(List<DiggingTreasureView.TreasureViewModel> list) {
        if (CollectionUtils.isEmpty(mModelList)) {
            mModelList = list;
            initView();
        }
    }

    private void initView() {
        // Clearing both the child views and the bindings lets a rebuild start from an empty grid,
        // with no stale hit-test targets.
        removeAllViews();
        mViewList.clear();
        LinearLayout flContainer = new LinearLayout(getContext());
        flContainer.setOrientation(LinearLayout.VERTICAL);
        flContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(flContainer);

        for (int y = 0; y < yItemCount; y++) {
            LinearLayout linearLayout = new LinearLayout(getContext());
            // Only rows before the last get a bottom margin, so no gap is left under the grid.
            if (y < yItemCount - 1) {
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams2.bottomMargin = mMargin;
                linearLayout.setLayoutParams(layoutParams2);
            }
            flContainer.addView(linearLayout);

            for (int x = 0; x < xItemCount; x++) {
                final ViewDiggingTreasureItemBinding itemBinding = ViewDiggingTreasureItemBinding.inflate(LayoutInflater.from(getContext()), linearLayout, false);
                View v = itemBinding.getRoot();
                // Cells beyond the number of models get no view model; digOnClick stops at such
                // cells, but a tap still reaches gridOnClick with a null model.
                if (CollectionUtils.isNotEmpty(mModelList)) {
                    itemBinding.setTreasureViewModel(mModelList.remove(0));
                }
                // Zero width with weight 1 splits the row width equally among the cells.
                LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                if (x < xItemCount - 1) {
                    layoutParams3.setMarginEnd(mMargin);
                }
                v.setLayoutParams(layoutParams3);
                v.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tap is debounced per cell view; setClickListener has to be called
                        // before the grid can be tapped, since the listener is called directly.
                        if (!DebouncingUtils.isValid(view)) {
                            return; //请稍等
                        }
                        clickListener.gridOnClick(itemBinding, itemBinding.getTreasureViewModel());
                    }
                });
                linearLayout.addView(v);
                mViewList.add(itemBinding);
            }
        }
        mIvShovel = new ImageView(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(mShovelSize, mShovelSize);
        // With CENTER gravity, a top margin of -size/2 lifts the shovel by half its size, and an
        // end margin of -size/2 pushes it right in a left-to-right layout, so its bottom-left
        // corner sits on the centre of this view.
        layoutParams.topMargin = -mShovelSize / 2;
        layoutParams.setMarginEnd(-mShovelSize / 2);
        layoutParams.gravity = Gravity.CENTER;
        mIvShovel.setLayoutParams(layoutParams);
        mIvShovel.setImageResource(mShovelImg);
        addView(mIvShovel);
        // Kept in a field so the touch handler, startTreasureAnim and shovelRecover can restart,
        // pause and resume this same animator.
        shovelAnimator = AnimUtils.rotationRepeat(mIvShovel);

        initListener();
    }


    private void initListener() {

        mIvShovel.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Returning true keeps consuming the gesture while a reveal plays, so none of its
                // events move the shovel.
                if (mTreasureAnimIng) return true; //等手铲动画播放完
                int rawX = (int) event.getRawX();
                int rawY = (int) event.getRawY();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //动画回到起点并暂停
                        shovelAnimator.cancel();
                        shovelAnimator.start();
                        shovelAnimator.pause();
                        isMove = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // mLastX/mLastY are updated after every event, including ACTION_DOWN,
                        // except moves of 5 px or less before dragging starts; those accumulate
                        // until the threshold is passed, then every step moves the shovel.
                        int dx = rawX - mLastX;
                        int dy = rawY - mLastY;
                        //再赋值给view x,y,刷新view
                        if (!isMove && Math.abs(dx) <= 5 && Math.abs(dy) <= 5) {
                            return true;
                        }
                        if (isMove || Math.abs(dx) > 5 || Math.abs(dy) > 5) {
                            isMove = true;
                            float vx = view.getTranslationX() + dx;
                            float vy = view.getTranslationY() + dy;
                            view.setTranslationX(vx);
                            view.setTranslationY(vy);
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        shovelAnimator.resume();

                        // event.getX() and getY() are relative to the shovel. Subtracting getX()
                        // from the raw x gives its left edge on screen, and raw y minus getY()
                        // plus the height gives its bottom edge. So (selX, selY) is the
                        // bottom-left corner, the point getGridView tests.
                        int selX = (int) (rawX - event.getX());
                        int selY = (int) ((rawY + view.getHeight() - event.getY()));

                        if (isMove) {
                            //如果是移动后松的
                            int[] xy = getGridXY(selX, selY); //落点所在网格的位置

                            if (xy != null) {
                                // Shifts the translation so the bottom-left corner lands on the
                                // cell's dig point. Example: the corner is at (300, 800), the cell
                                // is 200 x 200 at (100, 500) and mDigMargin is 15 px. The dig
                                // point is then (185, 615), so the translation changes by -115 and
                                // -185.
                                float vx = view.getTranslationX() + xy[0] - selX;
                                float vy = view.getTranslationY() + xy[1] - selY;
                                view.setTranslationX(vx);
                                view.setTranslationY(vy);
                            } else {
                                // Dropped outside every cell: shovelRecover moves the shovel home
                                // and restarts the rotation from its beginning.
                                shovelRecover();
                            }
                        } else {
                            // A tap without a drag digs at the current position; after a snap,
                            // gridView still holds the snapped cell, so no new hit test runs.
                            digOnClick(selX, selY);
                        }
                        break;
                }
                mLastX = rawX;
                mLastY = rawY;
                return true;
            }
        });
    }

    /**
     * Digs from the shovel's current place. getLocationOnScreen gives the top-left corner,
     * including translation, and adding the height gives the same bottom-left point that the touch
     * path uses.
     */
    public void digOnClick() {
        if (mTreasureAnimIng) {
            //等手铲动画播放完
            return;
        }
        //获取铲子位置
        int[] location = new int[2];
        mIvShovel.getLocationOnScreen(location);
        digOnClick(location[0], location[1] + mIvShovel.getHeight());
    }

    public void digOnClick(int x, int y) {
        if (mTreasureAnimIng) {
            //等手铲动画播放完
            return;
        }
        // Debounced on the shovel view, so a touch-up dig and a call to the no-argument overload
        // in quick succession count once.
        if (!DebouncingUtils.isValid(mIvShovel)) {
            return; //请稍等
        }
        DiggingTreasureView.TreasureViewModel treasureViewModel;
        ViewDiggingTreasureItemBinding itemBinding;
        // The coordinates are tested only when no earlier hit test has left a cell in gridView.
        if (gridView == null) {
            itemBinding = getGridView(x, y);
        } else {
            itemBinding = gridView; //已定位过的网格,避免重复计算
        }
        if (itemBinding == null) {
            return; //铲子没落在网格上
        }
        treasureViewModel = itemBinding.getTreasureViewModel();
        // A cell without a model ends the dig here, and gridView is not cleared.
        if (treasureViewModel == null) return;
        clickListener.digOnClick(itemBinding, treasureViewModel);
        // Clearing the cache makes the next dig test the shovel position again.
        gridView = null;
    }

    /**
     * Uses mIvShovel and shovelAnimator, so it needs a grid built by fillInData. It resets the
     * rotation to its start and holds it paused until shovelRecover, or the touch-up of a later
     * gesture, resumes it. Each call adds another PAG listener to the cell.
     */
    public void startTreasureAnim(ViewDiggingTreasureItemBinding itemBinding, TreasureAnimListener animListener) {
        mTreasureAnimIng = true; //开始动画
        shovelAnimator.cancel();
        shovelAnimator.start();
        shovelAnimator.pause();
        AnimUtils.shovelAnim(mIvShovel);
        itemBinding.pagView.addListener(new PAGView.PAGViewListener() {
            @Override
            public void onAnimationStart(PAGView pagView) {
                itemBinding.pagView.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(PAGView pagView) {
                // Marking the model selected rebinds its background, image and award background to
                // the revealed state; selected() changes nothing on a cell that is already
                // selected.
                itemBinding.getTreasureViewModel().selected();

                itemBinding.pagView.setVisibility(GONE);
                AnimUtils.scale(itemBinding.ivTreasure, 0.5f, 2000, ValueAnimator.RESTART, 0, new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // The flag is cleared only here, after both the PAG animation and the
                        // scale have finished.
                        mTreasureAnimIng = false; //动画完成
                        if (animListener != null) {
                            animListener.treasureAnimEnd();
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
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
        itemBinding.pagView.play();
    }

    /**
     * Puts the shovel back at its laid-out place and restarts the rotation from the beginning; the
     * null check covers calls made before fillInData has built the shovel.
     */
    public void shovelRecover() {
        if (mIvShovel != null) {
            mIvShovel.setTranslationX(0);
            mIvShovel.setTranslationY(0);
            shovelAnimator.cancel();
            shovelAnimator.start();
        }
    }


    /**
     * Clears gridView first, so a miss leaves no stale cell for digOnClick.
     */
    private ViewDiggingTreasureItemBinding getGridView(int x, int y) {
        //x,y是铲子左下角的坐标
        gridView = null;
        for (ViewDiggingTreasureItemBinding item : mViewList) {
            View v = item.getRoot();
            int[] viewLocation = new int[2];
            v.getLocationOnScreen(viewLocation);

            // Each cell's bounds are widened by mCheckMargin on every side and compared
            // inclusively.
            int leftX = viewLocation[0] - mCheckMargin,
                    rightX = viewLocation[0] + v.getWidth() + mCheckMargin,
                    topY = viewLocation[1] - mCheckMargin,
                    bottomY = viewLocation[1] + v.getHeight() + mCheckMargin;
            if (x >= leftX && x <= rightX && y >= topY && y <= bottomY) {
                //获取到手松开时的网格图片   选中
                gridX = viewLocation[0] + v.getWidth() / 2 - mDigMargin;
                gridY = viewLocation[1] + v.getHeight() / 2 + mDigMargin;
                gridView = item;
                break;
            }
        }

        return gridView;
    }

    /**
     * Besides returning the dig point, it leaves the hit cell in gridView for the next digOnClick;
     * it returns null on a miss.
     */
    public int[] getGridXY(int x, int y) {
        ViewDiggingTreasureItemBinding itemBinding = getGridView(x, y);
        if (itemBinding != null) {
            return new int[]{gridX, gridY};
        }

        return null; //没选择到
    }

    /**
     * Exposes bg, img and awardBg as bindable properties whose values switch once selected becomes
     * true.
     */
    public static class TreasureViewModel extends BaseObservable {
        private int id;
        public boolean selected = false;
        private Type type;

        public TreasureViewModel() {
        }

        public void setType(Type type) {
            this.type = type;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        /**
         * Works one way: it returns true and notifies bindings only on the first call, and later
         * calls return false. Writing the public field directly skips the notification, so
         * refreshUi is then needed.
         */
        public boolean selected() {
            if (!selected) {
                selected = true;
                refreshUi();
                return true;
            }
            return false;
        }

        public void refreshUi() {
            notifyPropertyChanged(BR.bg);
            notifyPropertyChanged(BR.img);
            notifyPropertyChanged(BR.awardBg);
        }

        @Bindable
        public int getBg() {
            return selected ? R.drawable.bg_cornel_10_treasure_get_item : R.drawable.bg_cornel_10_treasure_item;
        }

        @Bindable
        public int getAwardBg() {
            return selected ? R.drawable.bg_cornel_7 : 0;
        }

        @Bindable
        public int getImg() {
            // Before selection every cell shows the small shovel icon; after selection the icon
            // depends on type.
            if (selected) {
                switch (type) {
                    case GOLD:
                        return R.mipmap.treasure_icon_coins;
                    case DIAMOND:
                        return R.mipmap.treasure_icon_diamonds;
                    case GIFT_BAG:
                        return R.mipmap.treasure_icon_giftbox;
                }
            }
            return R.mipmap.treasure_icon_shovel_small;
        }

        public enum Type {
            GOLD, DIAMOND, GIFT_BAG
        }
    }


    /**
     * gridOnClick reports a debounced tap on a cell, possibly with a null model; digOnClick
     * reports a shovel dig that resolved to a cell with a model.
     */
    public interface ClickListener {
        void gridOnClick(ViewDiggingTreasureItemBinding itemBinding, DiggingTreasureView.TreasureViewModel treasureViewModel);

        void digOnClick(ViewDiggingTreasureItemBinding itemBinding, DiggingTreasureView.TreasureViewModel treasureViewModel);
    }

    /**
     * Called when the reveal in startTreasureAnim has fully finished, right after shovel input is
     * unblocked.
     */
    public interface TreasureAnimListener {
        void treasureAnimEnd();
    }
}

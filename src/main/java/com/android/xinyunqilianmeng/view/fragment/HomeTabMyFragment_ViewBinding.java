/*
 * Connects a fragment's view fields and click handling to the views of its inflated layout, then
 * undoes that connection on request. The constructor looks up each view by resource ID under
 * `source`, casts it to the field's declared type and assigns it to the fragment. For 27 of those
 * views it also installs a debouncing click listener that forwards every click to the fragment's
 * single `onViewClicked(View)` method, and it keeps its own reference to each one. `unbind()`
 * nulls the fragment's fields, strips those listeners and marks the binding cleared, so it can run
 * only once per instance.
 */
package com.android.xinyunqilianmeng.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.view.wight.view.RoundRectImageView;

/**
 * Implements ButterKnife's `Unbinder`, so the fragment can hold this object and call `unbind()`
 * when its view is torn down. Between construction and `unbind()` the fragment's view fields are
 * non-null; afterwards they are null again.
 */
public class HomeTabMyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until `unbind()`; `unbind()` uses a null value here to detect and
   * reject a second call.
   */
  private HomeTabMyFragment target;

  /**
   * These 27 fields mirror the views that received a click listener in the constructor. They exist
   * only so `unbind()` can reach each view again to remove its listener, because the fragment's
   * own fields have already been nulled by then.
   */
  private View ivIconView;
  private View ivGuanGaoView;
  private View tvSignInView;
  private View llIntegralView;
  private View ivQrCodeView;
  private View ivMessageView;
  private View tvAllOrderView;
  private View llDaiFuKuView;
  private View llDaiFuHuoView;
  private View llDaiShouHuoView;
  private View llDaiPingJiaView;
  private View llShouHouView;
  private View llShouCangView;
  private View llZuoJiView;
  private View llQianBaoView;
  private View llZhangDanView;
  private View llPingTuanView;
  private View llMiaoShaView;
  private View llZhongChouView;
  private View llYouHuiQuanView;
  private View llShengQingKaiDianView;
  private View llJiFenGouWuView;
  private View llDiZiGuanLiView;
  private View llWoRenYuanView;
  private View llFenHongJiFenView;
  private View llBangZhuView;
  private View llTouShuView;

  /**
   * Must run on the UI thread, after the layout containing all the listed IDs has been inflated
   * under `source`. A missing ID or a view of an unexpected class makes ButterKnife's `Utils`
   * throw an `IllegalStateException`, whose message carries the quoted field description. Fields
   * assigned before the failing lookup stay set, and no `Unbinder` is returned.
   */
  @UiThread
  public HomeTabMyFragment_ViewBinding(final HomeTabMyFragment target, View source) {
    this.target = target;

    // Scratch variable reused by every clickable view: it holds the raw `View` between the lookup,
    // the cast, the save into a field of this class and the listener registration.
    View view;
    // Views without a click handler take the one-step path, which finds and casts the view in a
    // single call and keeps no extra reference.
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    // Clickable views are found untyped first. The same `View` instance can then be cast for the
    // fragment's field and also stored in a plain `View` field here for later listener removal.
    view = Utils.findRequiredView(source, R.id.iv_icon, "field 'ivIcon' and method 'onViewClicked'");
    target.ivIcon = Utils.castView(view, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    // Saved here because `unbind()` clears `target.ivIcon` before it detaches listeners, so that
    // field can no longer be used to reach this view.
    ivIconView = view;
    // `DebouncingOnClickListener` ignores a click that arrives before its shared enabled flag has
    // been reset on the main thread. Two quick taps, even on two different bound views, therefore
    // produce a single `onViewClicked` call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The anonymous listener captures the constructor's `final target` parameter, so each
        // clickable view holds a reference to the fragment until `unbind()` removes its listener.
        // All 27 clickable views call this same method, so the fragment has to tell them apart,
        // for example by `clickedView.getId()`.
        target.onViewClicked(clickedView);
      }
    });
    // The name and integral text views are looked up only; they get no listener and no field of
    // their own here.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_guan_gao, "field 'ivGuanGao' and method 'onViewClicked'");
    // Cast to the custom `RoundRectImageView` class. If the layout declares this ID with a
    // different view class, the cast fails and the constructor throws instead of binding a
    // mistyped field.
    target.ivGuanGao = Utils.castView(view, R.id.iv_guan_gao, "field 'ivGuanGao'", RoundRectImageView.class);
    ivGuanGaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The fragment's `recyclerView` field gets the view with ID `R.id.recyclerView`. No adapter,
    // layout manager or listener is attached here; that setup is left to the fragment.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The description string quotes both the field name and the handler. It is used only in the
    // exception message when the view is missing, so it has no effect on a successful bind.
    view = Utils.findRequiredView(source, R.id.tv_sign_in, "field 'mTvSignIn' and method 'onViewClicked'");
    target.mTvSignIn = Utils.castView(view, R.id.tv_sign_in, "field 'mTvSignIn'", TextView.class);
    tvSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Plain lookup with no listener, so clicks on this view never reach `onViewClicked` through
    // this binding.
    target.mTextView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'mTextView7'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_integral, "field 'mLlIntegral' and method 'onViewClicked'");
    target.mLlIntegral = Utils.castView(view, R.id.ll_integral, "field 'mLlIntegral'", LinearLayout.class);
    llIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The QR-code and message icons follow the same find, cast, save and listen sequence as the
    // other clickable views. Removing one of these blocks also requires removing the matching
    // field and its two lines in `unbind()`.
    view = Utils.findRequiredView(source, R.id.iv_qr_code, "field 'mIvQrCode' and method 'onViewClicked'");
    target.mIvQrCode = Utils.castView(view, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
    ivQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'mIvMessage' and method 'onViewClicked'");
    target.mIvMessage = Utils.castView(view, R.id.iv_message, "field 'mIvMessage'", ImageView.class);
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The "all orders" text is clickable, but the image and text views bound just below it are
    // not.
    view = Utils.findRequiredView(source, R.id.tv_all_order, "field 'mTvAllOrder' and method 'onViewClicked'");
    target.mTvAllOrder = Utils.castView(view, R.id.tv_all_order, "field 'mTvAllOrder'", TextView.class);
    tvAllOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Each order-status entry is bound as three separate views: an image and a text view by plain
    // lookup, and the enclosing `LinearLayout` that receives the listener. The fragment can change
    // the image or text without touching click handling.
    target.mImg1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'mImg1'", ImageView.class);
    target.mDiafukuanTv = Utils.findRequiredViewAsType(source, R.id.diafukuan_tv, "field 'mDiafukuanTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_dai_fu_ku, "field 'mLlDaiFuKu' and method 'onViewClicked'");
    target.mLlDaiFuKu = Utils.castView(view, R.id.ll_dai_fu_ku, "field 'mLlDaiFuKu'", LinearLayout.class);
    llDaiFuKuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mImg2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'mImg2'", ImageView.class);
    target.mDaifahuoTv = Utils.findRequiredViewAsType(source, R.id.daifahuo_tv, "field 'mDaifahuoTv'", TextView.class);
    // The ID, the fragment field and the saved field all use the same odd spelling as the
    // resource. Renaming any one of them alone breaks either the lookup or the later cleanup.
    view = Utils.findRequiredView(source, R.id.ll_dai_fu_huo, "field 'mLlDaiFuHuo' and method 'onViewClicked'");
    target.mLlDaiFuHuo = Utils.castView(view, R.id.ll_dai_fu_huo, "field 'mLlDaiFuHuo'", LinearLayout.class);
    llDaiFuHuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mImg3 = Utils.findRequiredViewAsType(source, R.id.img_3, "field 'mImg3'", ImageView.class);
    target.mDaishouhuoTv = Utils.findRequiredViewAsType(source, R.id.daishouhuo_tv, "field 'mDaishouhuoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_dai_shou_huo, "field 'mLlDaiShouHuo' and method 'onViewClicked'");
    target.mLlDaiShouHuo = Utils.castView(view, R.id.ll_dai_shou_huo, "field 'mLlDaiShouHuo'", LinearLayout.class);
    llDaiShouHuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mImg4 = Utils.findRequiredViewAsType(source, R.id.img_4, "field 'mImg4'", ImageView.class);
    target.mDaipingjiaTv = Utils.findRequiredViewAsType(source, R.id.daipingjia_tv, "field 'mDaipingjiaTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_dai_ping_jia, "field 'mLlDaiPingJia' and method 'onViewClicked'");
    target.mLlDaiPingJia = Utils.castView(view, R.id.ll_dai_ping_jia, "field 'mLlDaiPingJia'", LinearLayout.class);
    llDaiPingJiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mImg5 = Utils.findRequiredViewAsType(source, R.id.img_5, "field 'mImg5'", ImageView.class);
    target.mShouhouTv = Utils.findRequiredViewAsType(source, R.id.shouhou_tv, "field 'mShouhouTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shou_hou, "field 'mLlShouHou' and method 'onViewClicked'");
    target.mLlShouHou = Utils.castView(view, R.id.ll_shou_hou, "field 'mLlShouHou'", LinearLayout.class);
    llShouHouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // From here through `ll_tou_shu`, every entry is a clickable `LinearLayout` with no separately
    // bound children, so each block is identical apart from its ID and field names.
    view = Utils.findRequiredView(source, R.id.ll_shou_cang, "field 'mLlShouCang' and method 'onViewClicked'");
    target.mLlShouCang = Utils.castView(view, R.id.ll_shou_cang, "field 'mLlShouCang'", LinearLayout.class);
    llShouCangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zuo_ji, "field 'mLlZuoJi' and method 'onViewClicked'");
    target.mLlZuoJi = Utils.castView(view, R.id.ll_zuo_ji, "field 'mLlZuoJi'", LinearLayout.class);
    llZuoJiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qian_bao, "field 'mLlQianBao' and method 'onViewClicked'");
    target.mLlQianBao = Utils.castView(view, R.id.ll_qian_bao, "field 'mLlQianBao'", LinearLayout.class);
    llQianBaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhang_dan, "field 'mLlZhangDan' and method 'onViewClicked'");
    target.mLlZhangDan = Utils.castView(view, R.id.ll_zhang_dan, "field 'mLlZhangDan'", LinearLayout.class);
    llZhangDanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ping_tuan, "field 'mLlPingTuan' and method 'onViewClicked'");
    target.mLlPingTuan = Utils.castView(view, R.id.ll_ping_tuan, "field 'mLlPingTuan'", LinearLayout.class);
    llPingTuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_miao_sha, "field 'mLlMiaoSha' and method 'onViewClicked'");
    target.mLlMiaoSha = Utils.castView(view, R.id.ll_miao_sha, "field 'mLlMiaoSha'", LinearLayout.class);
    llMiaoShaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhong_chou, "field 'mLlZhongChou' and method 'onViewClicked'");
    target.mLlZhongChou = Utils.castView(view, R.id.ll_zhong_chou, "field 'mLlZhongChou'", LinearLayout.class);
    llZhongChouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_you_hui_quan, "field 'mLlYouHuiQuan' and method 'onViewClicked'");
    target.mLlYouHuiQuan = Utils.castView(view, R.id.ll_you_hui_quan, "field 'mLlYouHuiQuan'", LinearLayout.class);
    llYouHuiQuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The long ID is used in both the lookup and the cast. The two must match, or `castView`
    // reports an ID that does not correspond to the view it received.
    view = Utils.findRequiredView(source, R.id.ll_sheng_qing_kai_dian, "field 'mLlShengQingKaiDian' and method 'onViewClicked'");
    target.mLlShengQingKaiDian = Utils.castView(view, R.id.ll_sheng_qing_kai_dian, "field 'mLlShengQingKaiDian'", LinearLayout.class);
    llShengQingKaiDianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ji_fen_gou_wu, "field 'mLlJiFenGouWu' and method 'onViewClicked'");
    target.mLlJiFenGouWu = Utils.castView(view, R.id.ll_ji_fen_gou_wu, "field 'mLlJiFenGouWu'", LinearLayout.class);
    llJiFenGouWuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_di_zi_guan_li, "field 'mLlDiZiGuanLi' and method 'onViewClicked'");
    target.mLlDiZiGuanLi = Utils.castView(view, R.id.ll_di_zi_guan_li, "field 'mLlDiZiGuanLi'", LinearLayout.class);
    llDiZiGuanLiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wo_ren_yuan, "field 'mLlWoRenYuan' and method 'onViewClicked'");
    target.mLlWoRenYuan = Utils.castView(view, R.id.ll_wo_ren_yuan, "field 'mLlWoRenYuan'", LinearLayout.class);
    llWoRenYuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fen_hong_ji_fen, "field 'mLlFenHongJiFen' and method 'onViewClicked'");
    target.mLlFenHongJiFen = Utils.castView(view, R.id.ll_fen_hong_ji_fen, "field 'mLlFenHongJiFen'", LinearLayout.class);
    llFenHongJiFenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bang_zhu, "field 'mLlBangZhu' and method 'onViewClicked'");
    target.mLlBangZhu = Utils.castView(view, R.id.ll_bang_zhu, "field 'mLlBangZhu'", LinearLayout.class);
    llBangZhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Last clickable view; `unbind()` detaches the listeners in this same order, ending with
    // `llTouShuView`.
    view = Utils.findRequiredView(source, R.id.ll_tou_shu, "field 'mLlTouShu' and method 'onViewClicked'");
    target.mLlTouShu = Utils.castView(view, R.id.ll_tou_shu, "field 'mLlTouShu'", LinearLayout.class);
    llTouShuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The refresh layout is bound as a `SwipeRefreshLayout` with no refresh listener attached
    // here. Any pull-to-refresh behavior has to be registered by the fragment itself.
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshView'", SwipeRefreshLayout.class);
    // The message image is a different view from the clickable `iv_message` icon bound earlier;
    // only the icon is wired to `onViewClicked`.
    target.mMessageImg = Utils.findRequiredViewAsType(source, R.id.message_img, "field 'mMessageImg'", ImageView.class);
    // `layout_1` and `layout_2` are bound as different layout classes. Swapping their container
    // types in the XML would make one of these casts throw.
    target.mLayout1 = Utils.findRequiredViewAsType(source, R.id.layout_1, "field 'mLayout1'", LinearLayout.class);
    target.mLayout2 = Utils.findRequiredViewAsType(source, R.id.layout_2, "field 'mLayout2'", ConstraintLayout.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the field can be nulled right away while the fragment's view fields
    // are still reachable through this local.
    HomeTabMyFragment target = this.target;
    // A second call finds `this.target` already null and throws, which exposes double cleanup
    // instead of silently repeating it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling before the per-field work means a later call is rejected even if an exception
    // interrupts this method partway through.
    this.target = null;

    // After this block the fragment's bound fields are null again. Fragment code that runs after
    // `unbind()` and dereferences one of them will throw `NullPointerException`, so such code
    // needs to check for null first.
    target.clTop = null;
    target.ivIcon = null;
    target.tvName = null;
    target.tvIntegral = null;
    target.ivGuanGao = null;
    target.recyclerView = null;
    target.mTvSignIn = null;
    target.mTextView7 = null;
    target.mLlIntegral = null;
    target.mIvQrCode = null;
    target.mIvMessage = null;
    target.mTvAllOrder = null;
    target.mImg1 = null;
    target.mDiafukuanTv = null;
    target.mLlDaiFuKu = null;
    target.mImg2 = null;
    target.mDaifahuoTv = null;
    target.mLlDaiFuHuo = null;
    target.mImg3 = null;
    target.mDaishouhuoTv = null;
    target.mLlDaiShouHuo = null;
    target.mImg4 = null;
    target.mDaipingjiaTv = null;
    target.mLlDaiPingJia = null;
    target.mImg5 = null;
    target.mShouhouTv = null;
    target.mLlShouHou = null;
    target.mLlShouCang = null;
    target.mLlZuoJi = null;
    target.mLlQianBao = null;
    target.mLlZhangDan = null;
    target.mLlPingTuan = null;
    target.mLlMiaoSha = null;
    target.mLlZhongChou = null;
    target.mLlYouHuiQuan = null;
    target.mLlShengQingKaiDian = null;
    target.mLlJiFenGouWu = null;
    target.mLlDiZiGuanLi = null;
    target.mLlWoRenYuan = null;
    target.mLlFenHongJiFen = null;
    target.mLlBangZhu = null;
    target.mLlTouShu = null;
    target.mRefreshView = null;
    target.mMessageImg = null;
    target.mLayout1 = null;
    target.mLayout2 = null;
    target.mText = null;

    // Removing each listener breaks the reference from the view to its anonymous listener, and
    // through it to the captured fragment. The saved field is then nulled so this binding no
    // longer holds the view.
    ivIconView.setOnClickListener(null);
    ivIconView = null;
    ivGuanGaoView.setOnClickListener(null);
    ivGuanGaoView = null;
    tvSignInView.setOnClickListener(null);
    tvSignInView = null;
    llIntegralView.setOnClickListener(null);
    llIntegralView = null;
    ivQrCodeView.setOnClickListener(null);
    ivQrCodeView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    tvAllOrderView.setOnClickListener(null);
    tvAllOrderView = null;
    llDaiFuKuView.setOnClickListener(null);
    llDaiFuKuView = null;
    llDaiFuHuoView.setOnClickListener(null);
    llDaiFuHuoView = null;
    llDaiShouHuoView.setOnClickListener(null);
    llDaiShouHuoView = null;
    llDaiPingJiaView.setOnClickListener(null);
    llDaiPingJiaView = null;
    llShouHouView.setOnClickListener(null);
    llShouHouView = null;
    llShouCangView.setOnClickListener(null);
    llShouCangView = null;
    llZuoJiView.setOnClickListener(null);
    llZuoJiView = null;
    llQianBaoView.setOnClickListener(null);
    llQianBaoView = null;
    llZhangDanView.setOnClickListener(null);
    llZhangDanView = null;
    llPingTuanView.setOnClickListener(null);
    llPingTuanView = null;
    llMiaoShaView.setOnClickListener(null);
    llMiaoShaView = null;
    llZhongChouView.setOnClickListener(null);
    llZhongChouView = null;
    llYouHuiQuanView.setOnClickListener(null);
    llYouHuiQuanView = null;
    llShengQingKaiDianView.setOnClickListener(null);
    llShengQingKaiDianView = null;
    llJiFenGouWuView.setOnClickListener(null);
    llJiFenGouWuView = null;
    llDiZiGuanLiView.setOnClickListener(null);
    llDiZiGuanLiView = null;
    llWoRenYuanView.setOnClickListener(null);
    llWoRenYuanView = null;
    llFenHongJiFenView.setOnClickListener(null);
    llFenHongJiFenView = null;
    llBangZhuView.setOnClickListener(null);
    llBangZhuView = null;
    llTouShuView.setOnClickListener(null);
    // This is the last of the 27 detach-and-null pairs, one for each listener registered in the
    // constructor.
    llTouShuView = null;
  }
}

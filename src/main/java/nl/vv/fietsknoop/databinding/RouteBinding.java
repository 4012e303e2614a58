/*
 * Wraps the view tree inflated from R.layout.route and exposes its views as typed public final
 * fields, so callers reach them without their own findViewById calls. The two inflate methods
 * inflate the layout, optionally add it to a parent, and hand the root to bind. bind looks up each
 * view by id in a fixed order, stops at the first one it cannot find, and throws a
 * NullPointerException naming that id. When every lookup succeeds, bind passes the views
 * positionally to the private constructor, which only stores them, so an instance is either fully
 * populated or never created. The root must be a RelativeLayout, and it is exposed both through
 * getRoot and through the backgroundView field.
 */
package nl.vv.fietsknoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.vv.fietsknoop.LockableHorizontalScrollView;
import nl.vv.fietsknoop.LockableVerticalScrollView;
import nl.vv.fietsknoop.R;

/**
 * Instances hold only view references and no other state; each instance belongs to the one view
 * tree it was bound to, and binding the same tree twice yields two objects pointing at the same
 * views.
 */
public final class RouteBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; it is the same object as backgroundView,
   * since bind casts rootView for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RelativeLayout backMiniNaviLabelTwo;

  @NonNull
  public final RelativeLayout backMiniNaviPuntOne;

  @NonNull
  public final LinearLayout backMiniNaviPunten;

  @NonNull
  public final LinearLayout backMiniNaviScreen;

  @NonNull
  public final LinearLayout backOverlayScreen;

  /**
   * Unlike the other fields, this is not found by an id search; bind fills it by casting the root,
   * so it is always identical to getRoot().
   */
  @NonNull
  public final RelativeLayout backgroundView;

  @NonNull
  public final Button buttonActueel;

  @NonNull
  public final ImageButton buttonAdd;

  @NonNull
  public final ImageButton buttonAddActiviteit;

  @NonNull
  public final ImageButton buttonDeel;

  @NonNull
  public final ImageButton buttonGooglemaps;

  @NonNull
  public final ImageButton buttonMail;

  @NonNull
  public final Button buttonMiniNaviClose;

  @NonNull
  public final ImageButton buttonPrint;

  @NonNull
  public final ImageButton buttonRate;

  @NonNull
  public final Button buttonRoute;

  @NonNull
  public final ImageButton buttonSave;

  @NonNull
  public final ImageButton buttonShareActiviteit;

  @NonNull
  public final ImageButton buttonSoundno;

  @NonNull
  public final ImageButton buttonSoundya;

  @NonNull
  public final Button buttonStartpunt;

  @NonNull
  public final TextView contentAfstand;

  @NonNull
  public final LinearLayout contentAudio;

  @NonNull
  public final LinearLayout contentButtonRow;

  @NonNull
  public final LinearLayout contentButtonRowActiviteit;

  @NonNull
  public final TextView contentCode;

  @NonNull
  public final TextView contentDatum;

  @NonNull
  public final TextView contentDelen;

  @NonNull
  public final TextView contentDuur;

  @NonNull
  public final TextView contentFietsknoper;

  @NonNull
  public final TextView contentHoogteTitel;

  @NonNull
  public final LinearLayout contentInfo;

  @NonNull
  public final LinearLayout contentInfoDetail;

  @NonNull
  public final TextView contentOmgv;

  @NonNull
  public final TextView contentOokv;

  @NonNull
  public final TextView contentProv;

  @NonNull
  public final LinearLayout contentRating;

  @NonNull
  public final LinearLayout contentRowCode;

  @NonNull
  public final LinearLayout contentRowDatum;

  @NonNull
  public final LinearLayout contentRowDelen;

  @NonNull
  public final LinearLayout contentRowFietsknoper;

  @NonNull
  public final LinearLayout contentRowFietsknoper2;

  @NonNull
  public final LinearLayout contentRowOmgv;

  @NonNull
  public final LinearLayout contentRowOokv;

  @NonNull
  public final LinearLayout contentRowProv;

  @NonNull
  public final LinearLayout contentStartRow;

  @NonNull
  public final TextView contentTekst;

  @NonNull
  public final TextView contentTitel;

  @NonNull
  public final ImageButton downloadButton;

  @NonNull
  public final LinearLayout hoogteOverlayScreen;

  @NonNull
  public final LinearLayout horList;

  /**
   * Declared with the app's own scroll-view class, so the view inflated under this id must be that
   * class or a subclass; a plain HorizontalScrollView there makes bind fail with a
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final LockableHorizontalScrollView horScroll;

  @NonNull
  public final ImageView imageAfstand;

  @NonNull
  public final ImageView imageDuur;

  @NonNull
  public final ImageView imageFavorite;

  @NonNull
  public final ImageView imageHoogte;

  @NonNull
  public final ImageView imageKompas;

  @NonNull
  public final ImageView imagePfoto;

  @NonNull
  public final ImageView imageRating;

  @NonNull
  public final ImageView imageRoute;

  @NonNull
  public final RelativeLayout infoOverlayScreen;

  @NonNull
  public final RelativeLayout layoutButtonRoute;

  @NonNull
  public final RelativeLayout masterView;

  @NonNull
  public final TextView miniNaviIndexOne;

  @NonNull
  public final TextView miniNaviIndexTwo;

  @NonNull
  public final TextView miniNaviLabelOne;

  @NonNull
  public final TextView miniNaviLabelTwo;

  @NonNull
  public final LinearLayout miniNaviOptions;

  @NonNull
  public final ImageView miniNaviStart;

  @NonNull
  public final LinearLayout movingOptions;

  @NonNull
  public final Button navigateButton;

  @NonNull
  public final TextView omsCode;

  @NonNull
  public final TextView omsDatum;

  @NonNull
  public final TextView omsDelen;

  @NonNull
  public final TextView omsFietsknoper;

  @NonNull
  public final TextView omsOmgv;

  @NonNull
  public final TextView omsOokv;

  @NonNull
  public final TextView omsProv;

  @NonNull
  public final ImageButton opnemenButton;

  @NonNull
  public final Button startButton;

  @NonNull
  public final LinearLayout startOptions;

  @NonNull
  public final Button stopButton;

  @NonNull
  public final LinearLayout stopOptions;

  @NonNull
  public final TextView titelAudio;

  @NonNull
  public final TextView ttlAfstand;

  @NonNull
  public final TextView ttlSnelheid;

  @NonNull
  public final TextView ttlTegaan;

  @NonNull
  public final TextView varAfstand;

  @NonNull
  public final TextView varSnelheid;

  @NonNull
  public final TextView varTegaan;

  @NonNull
  public final LinearLayout verList;

  /**
   * Same type rule as horScroll: the view found for this id must be a LockableVerticalScrollView
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LockableVerticalScrollView verScroll;

  /**
   * Held like any other field; this class does no WebView setup of its own, so settings, clients
   * and loading are left to the code that uses the binding.
   */
  @NonNull
  public final WebView webView;

  /**
   * Private, so bind is the only way to build an instance and every argument has already passed
   * its null check there. The parameters are positional and many share a type (dozens of TextView
   * and LinearLayout), so swapping two of them still compiles and silently wires the wrong view to
   * a field; the order here must match both the field list and the call at the end of bind.
   */
  private RouteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImage,
      @NonNull RelativeLayout backMiniNaviLabelTwo, @NonNull RelativeLayout backMiniNaviPuntOne,
      @NonNull LinearLayout backMiniNaviPunten, @NonNull LinearLayout backMiniNaviScreen,
      @NonNull LinearLayout backOverlayScreen, @NonNull RelativeLayout backgroundView,
      @NonNull Button buttonActueel, @NonNull ImageButton buttonAdd,
      @NonNull ImageButton buttonAddActiviteit, @NonNull ImageButton buttonDeel,
      @NonNull ImageButton buttonGooglemaps, @NonNull ImageButton buttonMail,
      @NonNull Button buttonMiniNaviClose, @NonNull ImageButton buttonPrint,
      @NonNull ImageButton buttonRate, @NonNull Button buttonRoute,
      @NonNull ImageButton buttonSave, @NonNull ImageButton buttonShareActiviteit,
      @NonNull ImageButton buttonSoundno, @NonNull ImageButton buttonSoundya,
      @NonNull Button buttonStartpunt, @NonNull TextView contentAfstand,
      @NonNull LinearLayout contentAudio, @NonNull LinearLayout contentButtonRow,
      @NonNull LinearLayout contentButtonRowActiviteit, @NonNull TextView contentCode,
      @NonNull TextView contentDatum, @NonNull TextView contentDelen, @NonNull TextView contentDuur,
      @NonNull TextView contentFietsknoper, @NonNull TextView contentHoogteTitel,
      @NonNull LinearLayout contentInfo, @NonNull LinearLayout contentInfoDetail,
      @NonNull TextView contentOmgv, @NonNull TextView contentOokv, @NonNull TextView contentProv,
      @NonNull LinearLayout contentRating, @NonNull LinearLayout contentRowCode,
      @NonNull LinearLayout contentRowDatum, @NonNull LinearLayout contentRowDelen,
      @NonNull LinearLayout contentRowFietsknoper, @NonNull LinearLayout contentRowFietsknoper2,
      @NonNull LinearLayout contentRowOmgv, @NonNull LinearLayout contentRowOokv,
      @NonNull LinearLayout contentRowProv, @NonNull LinearLayout contentStartRow,
      @NonNull TextView contentTekst, @NonNull TextView contentTitel,
      @NonNull ImageButton downloadButton, @NonNull LinearLayout hoogteOverlayScreen,
      @NonNull LinearLayout horList, @NonNull LockableHorizontalScrollView horScroll,
      @NonNull ImageView imageAfstand, @NonNull ImageView imageDuur,
      @NonNull ImageView imageFavorite, @NonNull ImageView imageHoogte,
      @NonNull ImageView imageKompas, @NonNull ImageView imagePfoto,
      @NonNull ImageView imageRating, @NonNull ImageView imageRoute,
      @NonNull RelativeLayout infoOverlayScreen, @NonNull RelativeLayout layoutButtonRoute,
      @NonNull RelativeLayout masterView, @NonNull TextView miniNaviIndexOne,
      @NonNull TextView miniNaviIndexTwo, @NonNull TextView miniNaviLabelOne,
      @NonNull TextView miniNaviLabelTwo, @NonNull LinearLayout miniNaviOptions,
      @NonNull ImageView miniNaviStart, @NonNull LinearLayout movingOptions,
      @NonNull Button navigateButton, @NonNull TextView omsCode, @NonNull TextView omsDatum,
      @NonNull TextView omsDelen, @NonNull TextView omsFietsknoper, @NonNull TextView omsOmgv,
      @NonNull TextView omsOokv, @NonNull TextView omsProv, @NonNull ImageButton opnemenButton,
      @NonNull Button startButton, @NonNull LinearLayout startOptions, @NonNull Button stopButton,
      @NonNull LinearLayout stopOptions, @NonNull TextView titelAudio,
      @NonNull TextView ttlAfstand, @NonNull TextView ttlSnelheid, @NonNull TextView ttlTegaan,
      @NonNull TextView varAfstand, @NonNull TextView varSnelheid, @NonNull TextView varTegaan,
      @NonNull LinearLayout verList, @NonNull LockableVerticalScrollView verScroll,
      @NonNull WebView webView) {
    // Plain stores with no checks or copies; non-null values are guaranteed only because bind
    // breaks out before reaching the constructor when any lookup returns null.
    this.rootView = rootView;
    this.backImage = backImage;
    this.backMiniNaviLabelTwo = backMiniNaviLabelTwo;
    this.backMiniNaviPuntOne = backMiniNaviPuntOne;
    this.backMiniNaviPunten = backMiniNaviPunten;
    this.backMiniNaviScreen = backMiniNaviScreen;
    this.backOverlayScreen = backOverlayScreen;
    // Receives the same object as rootView, assigned again under the backgroundView name.
    this.backgroundView = backgroundView;
    this.buttonActueel = buttonActueel;
    this.buttonAdd = buttonAdd;
    this.buttonAddActiviteit = buttonAddActiviteit;
    this.buttonDeel = buttonDeel;
    this.buttonGooglemaps = buttonGooglemaps;
    this.buttonMail = buttonMail;
    this.buttonMiniNaviClose = buttonMiniNaviClose;
    this.buttonPrint = buttonPrint;
    this.buttonRate = buttonRate;
    this.buttonRoute = buttonRoute;
    this.buttonSave = buttonSave;
    this.buttonShareActiviteit = buttonShareActiviteit;
    this.buttonSoundno = buttonSoundno;
    this.buttonSoundya = buttonSoundya;
    this.buttonStartpunt = buttonStartpunt;
    this.contentAfstand = contentAfstand;
    this.contentAudio = contentAudio;
    this.contentButtonRow = contentButtonRow;
    this.contentButtonRowActiviteit = contentButtonRowActiviteit;
    this.contentCode = contentCode;
    this.contentDatum = contentDatum;
    this.contentDelen = contentDelen;
    this.contentDuur = contentDuur;
    this.contentFietsknoper = contentFietsknoper;
    this.contentHoogteTitel = contentHoogteTitel;
    this.contentInfo = contentInfo;
    this.contentInfoDetail = contentInfoDetail;
    this.contentOmgv = contentOmgv;
    this.contentOokv = contentOokv;
    this.contentProv = contentProv;
    this.contentRating = contentRating;
    this.contentRowCode = contentRowCode;
    this.contentRowDatum = contentRowDatum;
    this.contentRowDelen = contentRowDelen;
    this.contentRowFietsknoper = contentRowFietsknoper;
    this.contentRowFietsknoper2 = contentRowFietsknoper2;
    this.contentRowOmgv = contentRowOmgv;
    this.contentRowOokv = contentRowOokv;
    this.contentRowProv = contentRowProv;
    this.contentStartRow = contentStartRow;
    this.contentTekst = contentTekst;
    this.contentTitel = contentTitel;
    this.downloadButton = downloadButton;
    this.hoogteOverlayScreen = hoogteOverlayScreen;
    this.horList = horList;
    this.horScroll = horScroll;
    this.imageAfstand = imageAfstand;
    this.imageDuur = imageDuur;
    this.imageFavorite = imageFavorite;
    this.imageHoogte = imageHoogte;
    this.imageKompas = imageKompas;
    this.imagePfoto = imagePfoto;
    this.imageRating = imageRating;
    this.imageRoute = imageRoute;
    this.infoOverlayScreen = infoOverlayScreen;
    this.layoutButtonRoute = layoutButtonRoute;
    this.masterView = masterView;
    this.miniNaviIndexOne = miniNaviIndexOne;
    this.miniNaviIndexTwo = miniNaviIndexTwo;
    this.miniNaviLabelOne = miniNaviLabelOne;
    this.miniNaviLabelTwo = miniNaviLabelTwo;
    this.miniNaviOptions = miniNaviOptions;
    this.miniNaviStart = miniNaviStart;
    this.movingOptions = movingOptions;
    this.navigateButton = navigateButton;
    this.omsCode = omsCode;
    this.omsDatum = omsDatum;
    this.omsDelen = omsDelen;
    this.omsFietsknoper = omsFietsknoper;
    this.omsOmgv = omsOmgv;
    this.omsOokv = omsOokv;
    this.omsProv = omsProv;
    this.opnemenButton = opnemenButton;
    this.startButton = startButton;
    this.startOptions = startOptions;
    this.stopButton = stopButton;
    this.stopOptions = stopOptions;
    this.titelAudio = titelAudio;
    this.ttlAfstand = ttlAfstand;
    this.ttlSnelheid = ttlSnelheid;
    this.ttlTegaan = ttlTegaan;
    this.varAfstand = varAfstand;
    this.varSnelheid = varSnelheid;
    this.varTegaan = varTegaan;
    this.verList = verList;
    this.verScroll = verScroll;
    this.webView = webView;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the concrete layout
   * type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view that was handed to bind, not a copy, so changes made through it show
    // up in every field's view tree.
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; with a null parent, LayoutInflater
   * ignores the root element's layout_ attributes, so the caller must set layout parameters when
   * adding the root somewhere.
   */
  @NonNull
  public static RouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false with the null parent is required: the three-argument overload calls
    // parent.addView when attachToParent is true, which would fail on null.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is called directly; with a parent and false, the parent only supplies layout parameters for
   * the root.
   */
  @NonNull
  public static RouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, even when the caller wants attachment, because
    // LayoutInflater returns the parent instead of the inflated root when it attaches, and bind
    // needs the root itself. Giving the parent still lets the root's layout_ attributes be
    // resolved against it.
    View root = inflater.inflate(R.layout.route, parent, false);
    // Attachment is done by hand after inflation, so the returned root is the layout's own top
    // view in both cases.
    if (attachToParent) {
      // The root is appended as the parent's last child using the layout parameters produced
      // during inflation.
      parent.addView(root);
    }
    // Any missing view or wrong view class surfaces from here as an exception; nothing in inflate
    // catches it, so a caller that inflates and attaches may be left with the view added to the
    // parent but no binding.
    return bind(root);
  }

  /**
   * Accepts any view, but it must be a RelativeLayout containing every id looked up below. The
   * lookups run in a fixed order and stop at the first failure, so only one missing id is reported
   * per call even if several are absent. A view of the wrong class under a correct id is not
   * reported by name; it throws ClassCastException at that lookup's assignment.
   */
  @NonNull
  public static RouteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception below.
    int id;
    // The labeled block is the whole success path: each failed lookup uses break to leave it,
    // skipping the constructor call, and control lands on the exception code after the block.
    // Reaching the end of the block means every lookup returned a view.
    missingId: {
      // The id is stored before the lookup, not after, so that at the moment of any break it holds
      // exactly the id that failed.
      id = R.id.backImage;
      // findChildViewById searches the views below rootView and is generic, so the result is cast
      // to the declared local type at this assignment; a view with this id but another class
      // throws ClassCastException here.
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant carries this id; breaking now leaves every later lookup
      // undone.
      if (backImage == null) {
        break missingId;
      }

      id = R.id.backMiniNaviLabelTwo;
      RelativeLayout backMiniNaviLabelTwo = ViewBindings.findChildViewById(rootView, id);
      if (backMiniNaviLabelTwo == null) {
        break missingId;
      }

      id = R.id.backMiniNaviPuntOne;
      RelativeLayout backMiniNaviPuntOne = ViewBindings.findChildViewById(rootView, id);
      if (backMiniNaviPuntOne == null) {
        break missingId;
      }

      id = R.id.backMiniNaviPunten;
      LinearLayout backMiniNaviPunten = ViewBindings.findChildViewById(rootView, id);
      if (backMiniNaviPunten == null) {
        break missingId;
      }

      id = R.id.backMiniNaviScreen;
      LinearLayout backMiniNaviScreen = ViewBindings.findChildViewById(rootView, id);
      if (backMiniNaviScreen == null) {
        break missingId;
      }

      id = R.id.backOverlayScreen;
      LinearLayout backOverlayScreen = ViewBindings.findChildViewById(rootView, id);
      if (backOverlayScreen == null) {
        break missingId;
      }

      // The root is not searched for, because the lookups only look below rootView; it is cast
      // directly, and a root that is not a RelativeLayout throws ClassCastException here, before
      // any id is reported.
      RelativeLayout backgroundView = (RelativeLayout) rootView;

      // From here the pattern repeats unchanged for each view: record the id, look it up, break on
      // null. Adding a view means adding one such step, a field, a constructor parameter and an
      // argument, all at matching positions.
      id = R.id.buttonActueel;
      Button buttonActueel = ViewBindings.findChildViewById(rootView, id);
      if (buttonActueel == null) {
        break missingId;
      }

      id = R.id.buttonAdd;
      ImageButton buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.buttonAddActiviteit;
      ImageButton buttonAddActiviteit = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddActiviteit == null) {
        break missingId;
      }

      id = R.id.buttonDeel;
      ImageButton buttonDeel = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeel == null) {
        break missingId;
      }

      id = R.id.buttonGooglemaps;
      ImageButton buttonGooglemaps = ViewBindings.findChildViewById(rootView, id);
      if (buttonGooglemaps == null) {
        break missingId;
      }

      id = R.id.buttonMail;
      ImageButton buttonMail = ViewBindings.findChildViewById(rootView, id);
      if (buttonMail == null) {
        break missingId;
      }

      // A Button, not an ImageButton like most of the neighbouring lookups; the local's type
      // decides which class the found view must be.
      id = R.id.buttonMiniNaviClose;
      Button buttonMiniNaviClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonMiniNaviClose == null) {
        break missingId;
      }

      id = R.id.buttonPrint;
      ImageButton buttonPrint = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrint == null) {
        break missingId;
      }

      id = R.id.buttonRate;
      ImageButton buttonRate = ViewBindings.findChildViewById(rootView, id);
      if (buttonRate == null) {
        break missingId;
      }

      id = R.id.buttonRoute;
      Button buttonRoute = ViewBindings.findChildViewById(rootView, id);
      if (buttonRoute == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      ImageButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.buttonShareActiviteit;
      ImageButton buttonShareActiviteit = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareActiviteit == null) {
        break missingId;
      }

      id = R.id.buttonSoundno;
      ImageButton buttonSoundno = ViewBindings.findChildViewById(rootView, id);
      if (buttonSoundno == null) {
        break missingId;
      }

      id = R.id.buttonSoundya;
      ImageButton buttonSoundya = ViewBindings.findChildViewById(rootView, id);
      if (buttonSoundya == null) {
        break missingId;
      }

      id = R.id.buttonStartpunt;
      Button buttonStartpunt = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartpunt == null) {
        break missingId;
      }

      // Lookups follow the field order, so the first missing id reported is the first missing one
      // in that order. For example, if both contentAfstand and webView were absent, only
      // contentAfstand would be named.
      id = R.id.contentAfstand;
      TextView contentAfstand = ViewBindings.findChildViewById(rootView, id);
      if (contentAfstand == null) {
        break missingId;
      }

      id = R.id.contentAudio;
      LinearLayout contentAudio = ViewBindings.findChildViewById(rootView, id);
      if (contentAudio == null) {
        break missingId;
      }

      id = R.id.contentButtonRow;
      LinearLayout contentButtonRow = ViewBindings.findChildViewById(rootView, id);
      if (contentButtonRow == null) {
        break missingId;
      }

      id = R.id.contentButtonRowActiviteit;
      LinearLayout contentButtonRowActiviteit = ViewBindings.findChildViewById(rootView, id);
      if (contentButtonRowActiviteit == null) {
        break missingId;
      }

      id = R.id.contentCode;
      TextView contentCode = ViewBindings.findChildViewById(rootView, id);
      if (contentCode == null) {
        break missingId;
      }

      id = R.id.contentDatum;
      TextView contentDatum = ViewBindings.findChildViewById(rootView, id);
      if (contentDatum == null) {
        break missingId;
      }

      id = R.id.contentDelen;
      TextView contentDelen = ViewBindings.findChildViewById(rootView, id);
      if (contentDelen == null) {
        break missingId;
      }

      id = R.id.contentDuur;
      TextView contentDuur = ViewBindings.findChildViewById(rootView, id);
      if (contentDuur == null) {
        break missingId;
      }

      id = R.id.contentFietsknoper;
      TextView contentFietsknoper = ViewBindings.findChildViewById(rootView, id);
      if (contentFietsknoper == null) {
        break missingId;
      }

      id = R.id.contentHoogteTitel;
      TextView contentHoogteTitel = ViewBindings.findChildViewById(rootView, id);
      if (contentHoogteTitel == null) {
        break missingId;
      }

      // Container views are looked up the same way as the leaf views inside them; nesting does not
      // matter because the search covers the whole tree below the root.
      id = R.id.contentInfo;
      LinearLayout contentInfo = ViewBindings.findChildViewById(rootView, id);
      if (contentInfo == null) {
        break missingId;
      }

      id = R.id.contentInfoDetail;
      LinearLayout contentInfoDetail = ViewBindings.findChildViewById(rootView, id);
      if (contentInfoDetail == null) {
        break missingId;
      }

      id = R.id.contentOmgv;
      TextView contentOmgv = ViewBindings.findChildViewById(rootView, id);
      if (contentOmgv == null) {
        break missingId;
      }

      id = R.id.contentOokv;
      TextView contentOokv = ViewBindings.findChildViewById(rootView, id);
      if (contentOokv == null) {
        break missingId;
      }

      id = R.id.contentProv;
      TextView contentProv = ViewBindings.findChildViewById(rootView, id);
      if (contentProv == null) {
        break missingId;
      }

      id = R.id.contentRating;
      LinearLayout contentRating = ViewBindings.findChildViewById(rootView, id);
      if (contentRating == null) {
        break missingId;
      }

      id = R.id.contentRowCode;
      LinearLayout contentRowCode = ViewBindings.findChildViewById(rootView, id);
      if (contentRowCode == null) {
        break missingId;
      }

      id = R.id.contentRowDatum;
      LinearLayout contentRowDatum = ViewBindings.findChildViewById(rootView, id);
      if (contentRowDatum == null) {
        break missingId;
      }

      id = R.id.contentRowDelen;
      LinearLayout contentRowDelen = ViewBindings.findChildViewById(rootView, id);
      if (contentRowDelen == null) {
        break missingId;
      }

      id = R.id.contentRowFietsknoper;
      LinearLayout contentRowFietsknoper = ViewBindings.findChildViewById(rootView, id);
      if (contentRowFietsknoper == null) {
        break missingId;
      }

      // An id with a numeric suffix is a separate resource from contentRowFietsknoper; both must
      // be present, and each is checked on its own.
      id = R.id.contentRowFietsknoper2;
      LinearLayout contentRowFietsknoper2 = ViewBindings.findChildViewById(rootView, id);
      if (contentRowFietsknoper2 == null) {
        break missingId;
      }

      id = R.id.contentRowOmgv;
      LinearLayout contentRowOmgv = ViewBindings.findChildViewById(rootView, id);
      if (contentRowOmgv == null) {
        break missingId;
      }

      id = R.id.contentRowOokv;
      LinearLayout contentRowOokv = ViewBindings.findChildViewById(rootView, id);
      if (contentRowOokv == null) {
        break missingId;
      }

      id = R.id.contentRowProv;
      LinearLayout contentRowProv = ViewBindings.findChildViewById(rootView, id);
      if (contentRowProv == null) {
        break missingId;
      }

      id = R.id.contentStartRow;
      LinearLayout contentStartRow = ViewBindings.findChildViewById(rootView, id);
      if (contentStartRow == null) {
        break missingId;
      }

      id = R.id.contentTekst;
      TextView contentTekst = ViewBindings.findChildViewById(rootView, id);
      if (contentTekst == null) {
        break missingId;
      }

      id = R.id.contentTitel;
      TextView contentTitel = ViewBindings.findChildViewById(rootView, id);
      if (contentTitel == null) {
        break missingId;
      }

      id = R.id.downloadButton;
      ImageButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.hoogteOverlayScreen;
      LinearLayout hoogteOverlayScreen = ViewBindings.findChildViewById(rootView, id);
      if (hoogteOverlayScreen == null) {
        break missingId;
      }

      id = R.id.horList;
      LinearLayout horList = ViewBindings.findChildViewById(rootView, id);
      if (horList == null) {
        break missingId;
      }

      // The first custom view type in the sequence; its cast obeys the same rule as the framework
      // types, so a subclass of LockableHorizontalScrollView also passes.
      id = R.id.horScroll;
      LockableHorizontalScrollView horScroll = ViewBindings.findChildViewById(rootView, id);
      if (horScroll == null) {
        break missingId;
      }

      id = R.id.imageAfstand;
      ImageView imageAfstand = ViewBindings.findChildViewById(rootView, id);
      if (imageAfstand == null) {
        break missingId;
      }

      id = R.id.imageDuur;
      ImageView imageDuur = ViewBindings.findChildViewById(rootView, id);
      if (imageDuur == null) {
        break missingId;
      }

      id = R.id.imageFavorite;
      ImageView imageFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imageFavorite == null) {
        break missingId;
      }

      id = R.id.imageHoogte;
      ImageView imageHoogte = ViewBindings.findChildViewById(rootView, id);
      if (imageHoogte == null) {
        break missingId;
      }

      id = R.id.imageKompas;
      ImageView imageKompas = ViewBindings.findChildViewById(rootView, id);
      if (imageKompas == null) {
        break missingId;
      }

      id = R.id.imagePfoto;
      ImageView imagePfoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePfoto == null) {
        break missingId;
      }

      id = R.id.imageRating;
      ImageView imageRating = ViewBindings.findChildViewById(rootView, id);
      if (imageRating == null) {
        break missingId;
      }

      id = R.id.imageRoute;
      ImageView imageRoute = ViewBindings.findChildViewById(rootView, id);
      if (imageRoute == null) {
        break missingId;
      }

      // Looked up as a RelativeLayout, while the similarly named backOverlayScreen and
      // hoogteOverlayScreen are LinearLayouts; changing the layout's element type for any of them
      // requires changing the local, field and parameter types together.
      id = R.id.infoOverlayScreen;
      RelativeLayout infoOverlayScreen = ViewBindings.findChildViewById(rootView, id);
      if (infoOverlayScreen == null) {
        break missingId;
      }

      id = R.id.layoutButtonRoute;
      RelativeLayout layoutButtonRoute = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonRoute == null) {
        break missingId;
      }

      // Found by id below the root, so it is a separate view from rootView and backgroundView.
      id = R.id.masterView;
      RelativeLayout masterView = ViewBindings.findChildViewById(rootView, id);
      if (masterView == null) {
        break missingId;
      }

      id = R.id.miniNaviIndexOne;
      TextView miniNaviIndexOne = ViewBindings.findChildViewById(rootView, id);
      if (miniNaviIndexOne == null) {
        break missingId;
      }

      id = R.id.miniNaviIndexTwo;
      TextView miniNaviIndexTwo = ViewBindings.findChildViewById(rootView, id);
      if (miniNaviIndexTwo == null) {
        break missingId;
      }

      id = R.id.miniNaviLabelOne;
      TextView miniNaviLabelOne = ViewBindings.findChildViewById(rootView, id);
      if (miniNaviLabelOne == null) {
        break missingId;
      }

      id = R.id.miniNaviLabelTwo;
      TextView miniNaviLabelTwo = ViewBindings.findChildViewById(rootView, id);
      if (miniNaviLabelTwo == null) {
        break missingId;
      }

      id = R.id.miniNaviOptions;
      LinearLayout miniNaviOptions = ViewBindings.findChildViewById(rootView, id);
      if (miniNaviOptions == null) {
        break missingId;
      }

      id = R.id.miniNaviStart;
      ImageView miniNaviStart = ViewBindings.findChildViewById(rootView, id);
      if (miniNaviStart == null) {
        break missingId;
      }

      id = R.id.movingOptions;
      LinearLayout movingOptions = ViewBindings.findChildViewById(rootView, id);
      if (movingOptions == null) {
        break missingId;
      }

      // The start, stop and navigate controls are plain Buttons; since no view ids are compared
      // elsewhere, only the class and the presence of each id are checked.
      id = R.id.navigateButton;
      Button navigateButton = ViewBindings.findChildViewById(rootView, id);
      if (navigateButton == null) {
        break missingId;
      }

      id = R.id.omsCode;
      TextView omsCode = ViewBindings.findChildViewById(rootView, id);
      if (omsCode == null) {
        break missingId;
      }

      id = R.id.omsDatum;
      TextView omsDatum = ViewBindings.findChildViewById(rootView, id);
      if (omsDatum == null) {
        break missingId;
      }

      id = R.id.omsDelen;
      TextView omsDelen = ViewBindings.findChildViewById(rootView, id);
      if (omsDelen == null) {
        break missingId;
      }

      id = R.id.omsFietsknoper;
      TextView omsFietsknoper = ViewBindings.findChildViewById(rootView, id);
      if (omsFietsknoper == null) {
        break missingId;
      }

      id = R.id.omsOmgv;
      TextView omsOmgv = ViewBindings.findChildViewById(rootView, id);
      if (omsOmgv == null) {
        break missingId;
      }

      id = R.id.omsOokv;
      TextView omsOokv = ViewBindings.findChildViewById(rootView, id);
      if (omsOokv == null) {
        break missingId;
      }

      id = R.id.omsProv;
      TextView omsProv = ViewBindings.findChildViewById(rootView, id);
      if (omsProv == null) {
        break missingId;
      }

      id = R.id.opnemenButton;
      ImageButton opnemenButton = ViewBindings.findChildViewById(rootView, id);
      if (opnemenButton == null) {
        break missingId;
      }

      // Every lookup up to here has succeeded if control reaches this point; a failure at
      // startButton reports startButton even if views later in the list are also missing.
      id = R.id.startButton;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.startOptions;
      LinearLayout startOptions = ViewBindings.findChildViewById(rootView, id);
      if (startOptions == null) {
        break missingId;
      }

      id = R.id.stopButton;
      Button stopButton = ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      id = R.id.stopOptions;
      LinearLayout stopOptions = ViewBindings.findChildViewById(rootView, id);
      if (stopOptions == null) {
        break missingId;
      }

      id = R.id.titelAudio;
      TextView titelAudio = ViewBindings.findChildViewById(rootView, id);
      if (titelAudio == null) {
        break missingId;
      }

      id = R.id.ttlAfstand;
      TextView ttlAfstand = ViewBindings.findChildViewById(rootView, id);
      if (ttlAfstand == null) {
        break missingId;
      }

      id = R.id.ttlSnelheid;
      TextView ttlSnelheid = ViewBindings.findChildViewById(rootView, id);
      if (ttlSnelheid == null) {
        break missingId;
      }

      id = R.id.ttlTegaan;
      TextView ttlTegaan = ViewBindings.findChildViewById(rootView, id);
      if (ttlTegaan == null) {
        break missingId;
      }

      id = R.id.varAfstand;
      TextView varAfstand = ViewBindings.findChildViewById(rootView, id);
      if (varAfstand == null) {
        break missingId;
      }

      id = R.id.varSnelheid;
      TextView varSnelheid = ViewBindings.findChildViewById(rootView, id);
      if (varSnelheid == null) {
        break missingId;
      }

      id = R.id.varTegaan;
      TextView varTegaan = ViewBindings.findChildViewById(rootView, id);
      if (varTegaan == null) {
        break missingId;
      }

      id = R.id.verList;
      LinearLayout verList = ViewBindings.findChildViewById(rootView, id);
      if (verList == null) {
        break missingId;
      }

      // The second custom scroll type, checked like horScroll: present under the id and castable
      // to LockableVerticalScrollView.
      id = R.id.verScroll;
      LockableVerticalScrollView verScroll = ViewBindings.findChildViewById(rootView, id);
      if (verScroll == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, no break has happened and the return below runs, so the code
      // after the block is never reached.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument and also passed as
      // backgroundView, so both fields end up as the same object. The argument order must match
      // the constructor parameters exactly, or views of the same type land in the wrong fields
      // without any compile error.
      return new RouteBinding((RelativeLayout) rootView, backImage, backMiniNaviLabelTwo,
          backMiniNaviPuntOne, backMiniNaviPunten, backMiniNaviScreen, backOverlayScreen,
          backgroundView, buttonActueel, buttonAdd, buttonAddActiviteit, buttonDeel, buttonGooglemaps,
          buttonMail, buttonMiniNaviClose, buttonPrint, buttonRate, buttonRoute, buttonSave,
          buttonShareActiviteit, buttonSoundno, buttonSoundya, buttonStartpunt, contentAfstand,
          contentAudio, contentButtonRow, contentButtonRowActiviteit, contentCode, contentDatum,
          contentDelen, contentDuur, contentFietsknoper, contentHoogteTitel, contentInfo,
          contentInfoDetail, contentOmgv, contentOokv, contentProv, contentRating, contentRowCode,
          contentRowDatum, contentRowDelen, contentRowFietsknoper, contentRowFietsknoper2,
          contentRowOmgv, contentRowOokv, contentRowProv, contentStartRow, contentTekst, contentTitel,
          downloadButton, hoogteOverlayScreen, horList, horScroll, imageAfstand, imageDuur,
          imageFavorite, imageHoogte, imageKompas, imagePfoto, imageRating, imageRoute,
          infoOverlayScreen, layoutButtonRoute, masterView, miniNaviIndexOne, miniNaviIndexTwo,
          miniNaviLabelOne, miniNaviLabelTwo, miniNaviOptions, miniNaviStart, movingOptions,
          navigateButton, omsCode, omsDatum, omsDelen, omsFietsknoper, omsOmgv, omsOokv, omsProv,
          opnemenButton, startButton, startOptions, stopButton, stopOptions, titelAudio, ttlAfstand,
          ttlSnelheid, ttlTegaan, varAfstand, varSnelheid, varTegaan, verList, verScroll, webView);
    }
    // Only reached through a break, so id holds the id of the failed lookup. getResourceName
    // returns the full package:type/entry form; for example, if buttonMail is absent, the lookups
    // through buttonGooglemaps succeed, the break happens with id set to R.id.buttonMail, and this
    // yields a name ending in id/buttonMail.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind and both inflate methods uncaught, so a layout without one of the
    // required ids fails at binding time rather than producing a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects the view tree of the zoek2 layout to typed final fields, so callers can reach its
 * buttons, spinners, check boxes, text fields and the five-slot horizontal list without doing
 * their own id lookups. Either inflate method builds the tree from R.layout.zoek2 and passes its
 * root to bind. bind looks up all 46 child views by id in a fixed order and stops at the first one
 * it cannot find. When every lookup succeeds, bind hands the views and the root to the private
 * constructor, which only stores them. Each bind call creates a new binding object, even for a
 * root that was already bound.
 */
package nl.vv.fietsknoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.vv.fietsknoop.LockableHorizontalScrollView;
import nl.vv.fietsknoop.R;

/**
 * All view fields are public and final and are set once in the constructor, so a binding never
 * re-queries the tree: if a caller removes or replaces a view later, the field still points at the
 * old object.
 */
public final class Zoek2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonAfstanden;

  @NonNull
  public final Button buttonKaart;

  @NonNull
  public final Button buttonLijst;

  @NonNull
  public final Button buttonOmgevingen;

  @NonNull
  public final Button buttonOokvoors;

  @NonNull
  public final Button buttonProvincies;

  /**
   * The three buttonSelect fields are typed LinearLayout, not Button, so only the LinearLayout and
   * View API is available on them without a cast.
   */
  @NonNull
  public final LinearLayout buttonSelect0;

  @NonNull
  public final LinearLayout buttonSelect1;

  @NonNull
  public final LinearLayout buttonSelect2;

  @NonNull
  public final Button buttonWaarderingen;

  @NonNull
  public final CheckBox checkFietsknooproutes;

  @NonNull
  public final CheckBox checkLusroutes;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final EditText editText;

  /**
   * The horList fields come in five groups (Dist, Icon, Imgr, Item, Titl), each indexed 0 to 4;
   * this class only stores them, and nothing here ties index k of one group to index k of another.
   */
  @NonNull
  public final TextView horListDist0;

  @NonNull
  public final TextView horListDist1;

  @NonNull
  public final TextView horListDist2;

  @NonNull
  public final TextView horListDist3;

  @NonNull
  public final TextView horListDist4;

  @NonNull
  public final ImageView horListIcon0;

  @NonNull
  public final ImageView horListIcon1;

  @NonNull
  public final ImageView horListIcon2;

  @NonNull
  public final ImageView horListIcon3;

  @NonNull
  public final ImageView horListIcon4;

  @NonNull
  public final ImageView horListImgr0;

  @NonNull
  public final ImageView horListImgr1;

  @NonNull
  public final ImageView horListImgr2;

  @NonNull
  public final ImageView horListImgr3;

  @NonNull
  public final ImageView horListImgr4;

  @NonNull
  public final LinearLayout horListItem0;

  @NonNull
  public final LinearLayout horListItem1;

  @NonNull
  public final LinearLayout horListItem2;

  @NonNull
  public final LinearLayout horListItem3;

  @NonNull
  public final LinearLayout horListItem4;

  @NonNull
  public final TextView horListTitl0;

  @NonNull
  public final TextView horListTitl1;

  @NonNull
  public final TextView horListTitl2;

  @NonNull
  public final TextView horListTitl3;

  @NonNull
  public final TextView horListTitl4;

  /**
   * Typed as the app's own LockableHorizontalScrollView, so the view with id horScroll must be
   * that class (or a subclass) or bind fails with a ClassCastException.
   */
  @NonNull
  public final LockableHorizontalScrollView horScroll;

  /**
   * Filled from the resource id screen_main; the field name is the camel-case form of that id, so
   * searching the layout for screenMain will not find it.
   */
  @NonNull
  public final LinearLayout screenMain;

  @NonNull
  public final Spinner spinnerAfstanden;

  @NonNull
  public final Spinner spinnerOmgevingen;

  @NonNull
  public final Spinner spinnerOokvoors;

  @NonNull
  public final Spinner spinnerProvincies;

  @NonNull
  public final Spinner spinnerWaarderingen;

  private Zoek2Binding(@NonNull RelativeLayout rootView, @NonNull Button buttonAfstanden,
      @NonNull Button buttonKaart, @NonNull Button buttonLijst, @NonNull Button buttonOmgevingen,
      @NonNull Button buttonOokvoors, @NonNull Button buttonProvincies,
      @NonNull LinearLayout buttonSelect0, @NonNull LinearLayout buttonSelect1,
      @NonNull LinearLayout buttonSelect2, @NonNull Button buttonWaarderingen,
      @NonNull CheckBox checkFietsknooproutes, @NonNull CheckBox checkLusroutes,
      @NonNull TextView contentTitle, @NonNull EditText editText, @NonNull TextView horListDist0,
      @NonNull TextView horListDist1, @NonNull TextView horListDist2,
      @NonNull TextView horListDist3, @NonNull TextView horListDist4, @NonNull ImageView horListIcon0,
      @NonNull ImageView horListIcon1, @NonNull ImageView horListIcon2,
      @NonNull ImageView horListIcon3, @NonNull ImageView horListIcon4,
      @NonNull ImageView horListImgr0, @NonNull ImageView horListImgr1,
      @NonNull ImageView horListImgr2, @NonNull ImageView horListImgr3,
      @NonNull ImageView horListImgr4, @NonNull LinearLayout horListItem0,
      @NonNull LinearLayout horListItem1, @NonNull LinearLayout horListItem2,
      @NonNull LinearLayout horListItem3, @NonNull LinearLayout horListItem4,
      @NonNull TextView horListTitl0, @NonNull TextView horListTitl1,
      @NonNull TextView horListTitl2, @NonNull TextView horListTitl3, @NonNull TextView horListTitl4,
      @NonNull LockableHorizontalScrollView horScroll, @NonNull LinearLayout screenMain,
      @NonNull Spinner spinnerAfstanden, @NonNull Spinner spinnerOmgevingen,
      @NonNull Spinner spinnerOokvoors, @NonNull Spinner spinnerProvincies,
      @NonNull Spinner spinnerWaarderingen) {
    this.rootView = rootView;
    this.buttonAfstanden = buttonAfstanden;
    this.buttonKaart = buttonKaart;
    this.buttonLijst = buttonLijst;
    this.buttonOmgevingen = buttonOmgevingen;
    this.buttonOokvoors = buttonOokvoors;
    this.buttonProvincies = buttonProvincies;
    this.buttonSelect0 = buttonSelect0;
    this.buttonSelect1 = buttonSelect1;
    this.buttonSelect2 = buttonSelect2;
    this.buttonWaarderingen = buttonWaarderingen;
    this.checkFietsknooproutes = checkFietsknooproutes;
    this.checkLusroutes = checkLusroutes;
    this.contentTitle = contentTitle;
    this.editText = editText;
    this.horListDist0 = horListDist0;
    this.horListDist1 = horListDist1;
    this.horListDist2 = horListDist2;
    this.horListDist3 = horListDist3;
    this.horListDist4 = horListDist4;
    this.horListIcon0 = horListIcon0;
    this.horListIcon1 = horListIcon1;
    this.horListIcon2 = horListIcon2;
    this.horListIcon3 = horListIcon3;
    this.horListIcon4 = horListIcon4;
    this.horListImgr0 = horListImgr0;
    this.horListImgr1 = horListImgr1;
    this.horListImgr2 = horListImgr2;
    this.horListImgr3 = horListImgr3;
    this.horListImgr4 = horListImgr4;
    this.horListItem0 = horListItem0;
    this.horListItem1 = horListItem1;
    this.horListItem2 = horListItem2;
    this.horListItem3 = horListItem3;
    this.horListItem4 = horListItem4;
    this.horListTitl0 = horListTitl0;
    this.horListTitl1 = horListTitl1;
    this.horListTitl2 = horListTitl2;
    this.horListTitl3 = horListTitl3;
    this.horListTitl4 = horListTitl4;
    this.horScroll = horScroll;
    this.screenMain = screenMain;
    this.spinnerAfstanden = spinnerAfstanden;
    this.spinnerOmgevingen = spinnerOmgevingen;
    this.spinnerOokvoors = spinnerOokvoors;
    this.spinnerProvincies = spinnerProvincies;
    this.spinnerWaarderingen = spinnerWaarderingen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout instance on every call; the narrower return type lets
    // callers use it as a RelativeLayout without casting.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_* attributes get no LayoutParams, and
   * the caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static Zoek2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Zoek2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams that fit it; attaching is
    // always false here because inflate with attach set to true returns the parent rather than the
    // layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.zoek2, parent, false);
    // Attaching by hand gives the same end result as letting the inflater attach. The precondition
    // is that parent is non-null whenever attachToParent is true, otherwise addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the exception propagates while
    // root is already a child of parent.
    return bind(root);
  }

  /**
   * Builds a binding over an existing tree whose root is a RelativeLayout. Lookups run in the
   * order below, and only the first missing id is reported, so a layout missing several views
   * shows them one per run.
   */
  @NonNull
  public static Zoek2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and can be used to
    // name the missing view.
    int id;
    // A break from this labeled block jumps to the lines after it; the success path returns from
    // inside, so the code after the block runs only when a lookup fails.
    missingId: {
      // id is assigned before each lookup, so at a break it holds the id that failed. For example,
      // if buttonKaart is absent, id equals R.id.buttonKaart when control leaves the block.
      id = R.id.buttonAfstanden;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. The result is cast to the declared type at this assignment, so a view of the wrong
      // class throws ClassCastException rather than reaching the null check.
      Button buttonAfstanden = ViewBindings.findChildViewById(rootView, id);
      if (buttonAfstanden == null) {
        break missingId;
      }

      id = R.id.buttonKaart;
      Button buttonKaart = ViewBindings.findChildViewById(rootView, id);
      if (buttonKaart == null) {
        break missingId;
      }

      id = R.id.buttonLijst;
      Button buttonLijst = ViewBindings.findChildViewById(rootView, id);
      if (buttonLijst == null) {
        break missingId;
      }

      id = R.id.buttonOmgevingen;
      Button buttonOmgevingen = ViewBindings.findChildViewById(rootView, id);
      if (buttonOmgevingen == null) {
        break missingId;
      }

      id = R.id.buttonOokvoors;
      Button buttonOokvoors = ViewBindings.findChildViewById(rootView, id);
      if (buttonOokvoors == null) {
        break missingId;
      }

      id = R.id.buttonProvincies;
      Button buttonProvincies = ViewBindings.findChildViewById(rootView, id);
      if (buttonProvincies == null) {
        break missingId;
      }

      id = R.id.buttonSelect0;
      LinearLayout buttonSelect0 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelect0 == null) {
        break missingId;
      }

      id = R.id.buttonSelect1;
      LinearLayout buttonSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelect1 == null) {
        break missingId;
      }

      id = R.id.buttonSelect2;
      LinearLayout buttonSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelect2 == null) {
        break missingId;
      }

      id = R.id.buttonWaarderingen;
      Button buttonWaarderingen = ViewBindings.findChildViewById(rootView, id);
      if (buttonWaarderingen == null) {
        break missingId;
      }

      id = R.id.checkFietsknooproutes;
      CheckBox checkFietsknooproutes = ViewBindings.findChildViewById(rootView, id);
      if (checkFietsknooproutes == null) {
        break missingId;
      }

      id = R.id.checkLusroutes;
      CheckBox checkLusroutes = ViewBindings.findChildViewById(rootView, id);
      if (checkLusroutes == null) {
        break missingId;
      }

      id = R.id.contentTitle;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // Groups of the same kind are looked up by index 0 through 4; a layout that drops a higher
      // slot still fails here, because each index is required.
      id = R.id.horListDist0;
      TextView horListDist0 = ViewBindings.findChildViewById(rootView, id);
      if (horListDist0 == null) {
        break missingId;
      }

      id = R.id.horListDist1;
      TextView horListDist1 = ViewBindings.findChildViewById(rootView, id);
      if (horListDist1 == null) {
        break missingId;
      }

      id = R.id.horListDist2;
      TextView horListDist2 = ViewBindings.findChildViewById(rootView, id);
      if (horListDist2 == null) {
        break missingId;
      }

      id = R.id.horListDist3;
      TextView horListDist3 = ViewBindings.findChildViewById(rootView, id);
      if (horListDist3 == null) {
        break missingId;
      }

      id = R.id.horListDist4;
      TextView horListDist4 = ViewBindings.findChildViewById(rootView, id);
      if (horListDist4 == null) {
        break missingId;
      }

      id = R.id.horListIcon0;
      ImageView horListIcon0 = ViewBindings.findChildViewById(rootView, id);
      if (horListIcon0 == null) {
        break missingId;
      }

      id = R.id.horListIcon1;
      ImageView horListIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (horListIcon1 == null) {
        break missingId;
      }

      id = R.id.horListIcon2;
      ImageView horListIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (horListIcon2 == null) {
        break missingId;
      }

      id = R.id.horListIcon3;
      ImageView horListIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (horListIcon3 == null) {
        break missingId;
      }

      id = R.id.horListIcon4;
      ImageView horListIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (horListIcon4 == null) {
        break missingId;
      }

      id = R.id.horListImgr0;
      ImageView horListImgr0 = ViewBindings.findChildViewById(rootView, id);
      if (horListImgr0 == null) {
        break missingId;
      }

      id = R.id.horListImgr1;
      ImageView horListImgr1 = ViewBindings.findChildViewById(rootView, id);
      if (horListImgr1 == null) {
        break missingId;
      }

      id = R.id.horListImgr2;
      ImageView horListImgr2 = ViewBindings.findChildViewById(rootView, id);
      if (horListImgr2 == null) {
        break missingId;
      }

      id = R.id.horListImgr3;
      ImageView horListImgr3 = ViewBindings.findChildViewById(rootView, id);
      if (horListImgr3 == null) {
        break missingId;
      }

      id = R.id.horListImgr4;
      ImageView horListImgr4 = ViewBindings.findChildViewById(rootView, id);
      if (horListImgr4 == null) {
        break missingId;
      }

      id = R.id.horListItem0;
      LinearLayout horListItem0 = ViewBindings.findChildViewById(rootView, id);
      if (horListItem0 == null) {
        break missingId;
      }

      id = R.id.horListItem1;
      LinearLayout horListItem1 = ViewBindings.findChildViewById(rootView, id);
      if (horListItem1 == null) {
        break missingId;
      }

      id = R.id.horListItem2;
      LinearLayout horListItem2 = ViewBindings.findChildViewById(rootView, id);
      if (horListItem2 == null) {
        break missingId;
      }

      id = R.id.horListItem3;
      LinearLayout horListItem3 = ViewBindings.findChildViewById(rootView, id);
      if (horListItem3 == null) {
        break missingId;
      }

      id = R.id.horListItem4;
      LinearLayout horListItem4 = ViewBindings.findChildViewById(rootView, id);
      if (horListItem4 == null) {
        break missingId;
      }

      id = R.id.horListTitl0;
      TextView horListTitl0 = ViewBindings.findChildViewById(rootView, id);
      if (horListTitl0 == null) {
        break missingId;
      }

      id = R.id.horListTitl1;
      TextView horListTitl1 = ViewBindings.findChildViewById(rootView, id);
      if (horListTitl1 == null) {
        break missingId;
      }

      id = R.id.horListTitl2;
      TextView horListTitl2 = ViewBindings.findChildViewById(rootView, id);
      if (horListTitl2 == null) {
        break missingId;
      }

      id = R.id.horListTitl3;
      TextView horListTitl3 = ViewBindings.findChildViewById(rootView, id);
      if (horListTitl3 == null) {
        break missingId;
      }

      id = R.id.horListTitl4;
      TextView horListTitl4 = ViewBindings.findChildViewById(rootView, id);
      if (horListTitl4 == null) {
        break missingId;
      }

      // The generic lookup casts to LockableHorizontalScrollView at this assignment, so a plain
      // HorizontalScrollView with this id would throw ClassCastException here.
      id = R.id.horScroll;
      LockableHorizontalScrollView horScroll = ViewBindings.findChildViewById(rootView, id);
      if (horScroll == null) {
        break missingId;
      }

      // This is the one lookup whose resource id (screen_main) differs in spelling from its local
      // and field name.
      id = R.id.screen_main;
      LinearLayout screenMain = ViewBindings.findChildViewById(rootView, id);
      if (screenMain == null) {
        break missingId;
      }

      id = R.id.spinnerAfstanden;
      Spinner spinnerAfstanden = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAfstanden == null) {
        break missingId;
      }

      id = R.id.spinnerOmgevingen;
      Spinner spinnerOmgevingen = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOmgevingen == null) {
        break missingId;
      }

      id = R.id.spinnerOokvoors;
      Spinner spinnerOokvoors = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOokvoors == null) {
        break missingId;
      }

      id = R.id.spinnerProvincies;
      Spinner spinnerProvincies = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProvincies == null) {
        break missingId;
      }

      // The last required lookup; reaching the line after this check means all 46 views were
      // found.
      id = R.id.spinnerWaarderingen;
      Spinner spinnerWaarderingen = ViewBindings.findChildViewById(rootView, id);
      if (spinnerWaarderingen == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed, so a root that is not a RelativeLayout
      // fails with ClassCastException, not with the missing-view message, even when every child
      // exists.
      return new Zoek2Binding((RelativeLayout) rootView, buttonAfstanden, buttonKaart, buttonLijst,
          buttonOmgevingen, buttonOokvoors, buttonProvincies, buttonSelect0, buttonSelect1,
          buttonSelect2, buttonWaarderingen, checkFietsknooproutes, checkLusroutes, contentTitle,
          editText, horListDist0, horListDist1, horListDist2, horListDist3, horListDist4,
          horListIcon0, horListIcon1, horListIcon2, horListIcon3, horListIcon4, horListImgr0,
          horListImgr1, horListImgr2, horListImgr3, horListImgr4, horListItem0, horListItem1,
          horListItem2, horListItem3, horListItem4, horListTitl0, horListTitl1, horListTitl2,
          horListTitl3, horListTitl4, horScroll, screenMain, spinnerAfstanden, spinnerOmgevingen,
          spinnerOokvoors, spinnerProvincies, spinnerWaarderingen);
    }
    // Runs only after a break. getResourceName turns the numeric id into the full
    // "package:type/entry" form, so a missing spinnerOokvoors gives
    // "nl.vv.fietsknoop:id/spinnerOokvoors". Java keeps labels and variables in separate
    // namespaces, so this local may share the label's name.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException leaves bind and both inflate methods without a return
    // value, so no partly filled binding is ever handed out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

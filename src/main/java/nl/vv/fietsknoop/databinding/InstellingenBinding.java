/*
 * Wraps the view tree inflated from R.layout.instellingen in one object that holds a typed,
 * non-null reference to each of 79 child views plus the RelativeLayout root. Callers get an
 * instance through inflate, which inflates the layout, optionally attaches it to a parent and then
 * hands the root to bind, or through bind directly when the tree already exists. bind looks up
 * each id in a fixed order and passes the results to the private constructor, so an instance
 * exists only when every lookup succeeded. The first id not found instead produces a
 * NullPointerException naming that resource. All fields are final, so the references never change
 * after construction.
 */
package nl.vv.fietsknoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.vv.fietsknoop.R;

public final class InstellingenBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same View that was passed to bind,
   * narrowed by a cast, so the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonInstellen;

  @NonNull
  public final Button buttonInstellen2;

  @NonNull
  public final Button buttonMailadresInstellen;

  @NonNull
  public final Button buttonMailadresInstellen2;

  /**
   * buttonNauw0 through buttonNauw4 form a numbered run of five buttons. bind looks them up in
   * ascending order, so when several are absent the exception names the lowest-numbered one.
   */
  @NonNull
  public final Button buttonNauw0;

  @NonNull
  public final Button buttonNauw1;

  @NonNull
  public final Button buttonNauw2;

  @NonNull
  public final Button buttonNauw3;

  @NonNull
  public final Button buttonNauw4;

  /**
   * buttonSort0 through buttonSort5 are six buttons, looked up in that numeric order directly
   * after the buttonNauw run.
   */
  @NonNull
  public final Button buttonSort0;

  @NonNull
  public final Button buttonSort1;

  @NonNull
  public final Button buttonSort2;

  @NonNull
  public final Button buttonSort3;

  @NonNull
  public final Button buttonSort4;

  @NonNull
  public final Button buttonSort5;

  /**
   * The check-prefixed fields are typed SwitchCompat rather than CheckBox, so the layout must
   * declare SwitchCompat or a subclass for each of these ids, or the lookup's assignment throws.
   */
  @NonNull
  public final SwitchCompat checkAutoafslaan;

  @NonNull
  public final SwitchCompat checkEditpins;

  @NonNull
  public final SwitchCompat checkEditplus;

  @NonNull
  public final SwitchCompat checkGrotelocpijl;

  @NonNull
  public final SwitchCompat checkKaartweergave;

  @NonNull
  public final SwitchCompat checkLijstvastzetten;

  @NonNull
  public final SwitchCompat checkMeedraaien;

  @NonNull
  public final SwitchCompat checkMijzelfvolgen;

  @NonNull
  public final SwitchCompat checkMiniNavi;

  @NonNull
  public final SwitchCompat checkSchermAfstandenbalk;

  @NonNull
  public final SwitchCompat checkSchermGrotebalk;

  @NonNull
  public final SwitchCompat checkSchermvasthouden;

  @NonNull
  public final SwitchCompat checkSpraakondersteuning;

  /**
   * contentAankondigingen is a RelativeLayout while the other content fields are LinearLayout.
   * Each field type must match the class the layout declares for that id.
   */
  @NonNull
  public final RelativeLayout contentAankondigingen;

  @NonNull
  public final LinearLayout contentGPS;

  @NonNull
  public final LinearLayout contentRowSnelheid;

  @NonNull
  public final LinearLayout contentRowSnelheidw;

  @NonNull
  public final LinearLayout contentSorteer;

  /**
   * Both EditText fields expose the live input widgets, so text read from them is whatever the
   * widget holds at the moment of the call, not a value captured by the binding.
   */
  @NonNull
  public final EditText editVasteLocatie;

  @NonNull
  public final EditText editVasteMailadres;

  /**
   * Six LinearLayout containers. Each shares its suffix with one of the textView TextView fields
   * declared further down, but the binding itself creates no link between them.
   */
  @NonNull
  public final LinearLayout linearViewAlgemeen;

  @NonNull
  public final LinearLayout linearViewGps;

  @NonNull
  public final LinearLayout linearViewRadar;

  @NonNull
  public final LinearLayout linearViewScreen;

  @NonNull
  public final LinearLayout linearViewStartscherm;

  @NonNull
  public final LinearLayout linearViewVoorkeuren;

  /**
   * Plain TextView references; the binding sets no text on them, so they show whatever the layout
   * declares until other code changes them.
   */
  @NonNull
  public final TextView locatieTitle;

  @NonNull
  public final TextView mailadresTitle;

  /**
   * Six TextView fields that come in pairs with and without a trailing w, like the
   * spinnerSnelheid/spinnerSnelheidw and contentRowSnelheid/contentRowSnelheidw pairs. bind looks
   * each one up on its own.
   */
  @NonNull
  public final TextView omsEenheid;

  @NonNull
  public final TextView omsEenheidw;

  @NonNull
  public final TextView omsSnelheid;

  @NonNull
  public final TextView omsSnelheidw;

  @NonNull
  public final TextView omsStartschermBox1;

  @NonNull
  public final TextView omsStartschermBox2;

  @NonNull
  public final TextView opmerkingGPS;

  @NonNull
  public final TextView opmerkingOffline;

  /**
   * The RadioGroup and the three radioMax buttons are bound as separate fields and looked up
   * independently. The binding does not check how they are nested, so the group's checked state
   * comes from the layout and later code, not from this class.
   */
  @NonNull
  public final RadioGroup radioAankondigingen;

  @NonNull
  public final RadioButton radioMax1;

  @NonNull
  public final RadioButton radioMax2;

  @NonNull
  public final RadioButton radioMax3;

  /**
   * The only field whose name differs from its id: bind reads it from R.id.screen_main, with the
   * underscore form turned into camelCase for the Java name.
   */
  @NonNull
  public final LinearLayout screenMain;

  /**
   * Four Spinner fields bound as plain views. This class sets no adapter or selection listener on
   * them.
   */
  @NonNull
  public final Spinner spinnerBox1;

  @NonNull
  public final Spinner spinnerBox2;

  @NonNull
  public final Spinner spinnerSnelheid;

  @NonNull
  public final Spinner spinnerSnelheidw;

  /**
   * switchCheckBox1 to switchCheckBox9 are nine SwitchCompat widgets, looked up in ascending order
   * and followed directly by switchShowRadar.
   */
  @NonNull
  public final SwitchCompat switchCheckBox1;

  @NonNull
  public final SwitchCompat switchCheckBox2;

  @NonNull
  public final SwitchCompat switchCheckBox3;

  @NonNull
  public final SwitchCompat switchCheckBox4;

  @NonNull
  public final SwitchCompat switchCheckBox5;

  @NonNull
  public final SwitchCompat switchCheckBox6;

  @NonNull
  public final SwitchCompat switchCheckBox7;

  @NonNull
  public final SwitchCompat switchCheckBox8;

  @NonNull
  public final SwitchCompat switchCheckBox9;

  @NonNull
  public final SwitchCompat switchShowRadar;

  /**
   * Six TextView fields whose suffixes match the linearView containers above. They are looked up
   * after all the switches, near the end of bind.
   */
  @NonNull
  public final TextView textViewAlgemeen;

  @NonNull
  public final TextView textViewGps;

  @NonNull
  public final TextView textViewRadar;

  @NonNull
  public final TextView textViewScreen;

  @NonNull
  public final TextView textViewStartscherm;

  @NonNull
  public final TextView textViewVoorkeuren;

  /**
   * The three txt fields are the last lookups in bind, so a missing txtSorteer is reported only
   * after every earlier id has been found.
   */
  @NonNull
  public final TextView txtAankondigingen;

  @NonNull
  public final TextView txtGPS;

  @NonNull
  public final TextView txtSorteer;

  /**
   * Private so that instances come only from bind, which guarantees every argument is non-null.
   * The parameters follow the same order as the fields and the lookups, and the body only stores
   * them without any checks.
   */
  private InstellingenBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonInstellen,
      @NonNull Button buttonInstellen2, @NonNull Button buttonMailadresInstellen,
      @NonNull Button buttonMailadresInstellen2, @NonNull Button buttonNauw0,
      @NonNull Button buttonNauw1, @NonNull Button buttonNauw2, @NonNull Button buttonNauw3,
      @NonNull Button buttonNauw4, @NonNull Button buttonSort0, @NonNull Button buttonSort1,
      @NonNull Button buttonSort2, @NonNull Button buttonSort3, @NonNull Button buttonSort4,
      @NonNull Button buttonSort5, @NonNull SwitchCompat checkAutoafslaan,
      @NonNull SwitchCompat checkEditpins, @NonNull SwitchCompat checkEditplus,
      @NonNull SwitchCompat checkGrotelocpijl, @NonNull SwitchCompat checkKaartweergave,
      @NonNull SwitchCompat checkLijstvastzetten, @NonNull SwitchCompat checkMeedraaien,
      @NonNull SwitchCompat checkMijzelfvolgen, @NonNull SwitchCompat checkMiniNavi,
      @NonNull SwitchCompat checkSchermAfstandenbalk, @NonNull SwitchCompat checkSchermGrotebalk,
      @NonNull SwitchCompat checkSchermvasthouden, @NonNull SwitchCompat checkSpraakondersteuning,
      @NonNull RelativeLayout contentAankondigingen, @NonNull LinearLayout contentGPS,
      @NonNull LinearLayout contentRowSnelheid, @NonNull LinearLayout contentRowSnelheidw,
      @NonNull LinearLayout contentSorteer, @NonNull EditText editVasteLocatie,
      @NonNull EditText editVasteMailadres, @NonNull LinearLayout linearViewAlgemeen,
      @NonNull LinearLayout linearViewGps, @NonNull LinearLayout linearViewRadar,
      @NonNull LinearLayout linearViewScreen, @NonNull LinearLayout linearViewStartscherm,
      @NonNull LinearLayout linearViewVoorkeuren, @NonNull TextView locatieTitle,
      @NonNull TextView mailadresTitle, @NonNull TextView omsEenheid, @NonNull TextView omsEenheidw,
      @NonNull TextView omsSnelheid, @NonNull TextView omsSnelheidw,
      @NonNull TextView omsStartschermBox1, @NonNull TextView omsStartschermBox2,
      @NonNull TextView opmerkingGPS, @NonNull TextView opmerkingOffline,
      @NonNull RadioGroup radioAankondigingen, @NonNull RadioButton radioMax1,
      @NonNull RadioButton radioMax2, @NonNull RadioButton radioMax3,
      @NonNull LinearLayout screenMain, @NonNull Spinner spinnerBox1,
      @NonNull Spinner spinnerBox2, @NonNull Spinner spinnerSnelheid,
      @NonNull Spinner spinnerSnelheidw, @NonNull SwitchCompat switchCheckBox1,
      @NonNull SwitchCompat switchCheckBox2, @NonNull SwitchCompat switchCheckBox3,
      @NonNull SwitchCompat switchCheckBox4, @NonNull SwitchCompat switchCheckBox5,
      @NonNull SwitchCompat switchCheckBox6, @NonNull SwitchCompat switchCheckBox7,
      @NonNull SwitchCompat switchCheckBox8, @NonNull SwitchCompat switchCheckBox9,
      @NonNull SwitchCompat switchShowRadar, @NonNull TextView textViewAlgemeen,
      @NonNull TextView textViewGps, @NonNull TextView textViewRadar,
      @NonNull TextView textViewScreen, @NonNull TextView textViewStartscherm,
      @NonNull TextView textViewVoorkeuren, @NonNull TextView txtAankondigingen,
      @NonNull TextView txtGPS, @NonNull TextView txtSorteer) {
    this.rootView = rootView;
    this.buttonInstellen = buttonInstellen;
    this.buttonInstellen2 = buttonInstellen2;
    this.buttonMailadresInstellen = buttonMailadresInstellen;
    this.buttonMailadresInstellen2 = buttonMailadresInstellen2;
    this.buttonNauw0 = buttonNauw0;
    this.buttonNauw1 = buttonNauw1;
    this.buttonNauw2 = buttonNauw2;
    this.buttonNauw3 = buttonNauw3;
    this.buttonNauw4 = buttonNauw4;
    this.buttonSort0 = buttonSort0;
    this.buttonSort1 = buttonSort1;
    this.buttonSort2 = buttonSort2;
    this.buttonSort3 = buttonSort3;
    this.buttonSort4 = buttonSort4;
    this.buttonSort5 = buttonSort5;
    this.checkAutoafslaan = checkAutoafslaan;
    this.checkEditpins = checkEditpins;
    this.checkEditplus = checkEditplus;
    this.checkGrotelocpijl = checkGrotelocpijl;
    this.checkKaartweergave = checkKaartweergave;
    this.checkLijstvastzetten = checkLijstvastzetten;
    this.checkMeedraaien = checkMeedraaien;
    this.checkMijzelfvolgen = checkMijzelfvolgen;
    this.checkMiniNavi = checkMiniNavi;
    this.checkSchermAfstandenbalk = checkSchermAfstandenbalk;
    this.checkSchermGrotebalk = checkSchermGrotebalk;
    this.checkSchermvasthouden = checkSchermvasthouden;
    this.checkSpraakondersteuning = checkSpraakondersteuning;
    this.contentAankondigingen = contentAankondigingen;
    this.contentGPS = contentGPS;
    this.contentRowSnelheid = contentRowSnelheid;
    this.contentRowSnelheidw = contentRowSnelheidw;
    this.contentSorteer = contentSorteer;
    this.editVasteLocatie = editVasteLocatie;
    this.editVasteMailadres = editVasteMailadres;
    this.linearViewAlgemeen = linearViewAlgemeen;
    this.linearViewGps = linearViewGps;
    this.linearViewRadar = linearViewRadar;
    this.linearViewScreen = linearViewScreen;
    this.linearViewStartscherm = linearViewStartscherm;
    this.linearViewVoorkeuren = linearViewVoorkeuren;
    this.locatieTitle = locatieTitle;
    this.mailadresTitle = mailadresTitle;
    this.omsEenheid = omsEenheid;
    this.omsEenheidw = omsEenheidw;
    this.omsSnelheid = omsSnelheid;
    this.omsSnelheidw = omsSnelheidw;
    this.omsStartschermBox1 = omsStartschermBox1;
    this.omsStartschermBox2 = omsStartschermBox2;
    this.opmerkingGPS = opmerkingGPS;
    this.opmerkingOffline = opmerkingOffline;
    this.radioAankondigingen = radioAankondigingen;
    this.radioMax1 = radioMax1;
    this.radioMax2 = radioMax2;
    this.radioMax3 = radioMax3;
    this.screenMain = screenMain;
    this.spinnerBox1 = spinnerBox1;
    this.spinnerBox2 = spinnerBox2;
    this.spinnerSnelheid = spinnerSnelheid;
    this.spinnerSnelheidw = spinnerSnelheidw;
    this.switchCheckBox1 = switchCheckBox1;
    this.switchCheckBox2 = switchCheckBox2;
    this.switchCheckBox3 = switchCheckBox3;
    this.switchCheckBox4 = switchCheckBox4;
    this.switchCheckBox5 = switchCheckBox5;
    this.switchCheckBox6 = switchCheckBox6;
    this.switchCheckBox7 = switchCheckBox7;
    this.switchCheckBox8 = switchCheckBox8;
    this.switchCheckBox9 = switchCheckBox9;
    this.switchShowRadar = switchShowRadar;
    this.textViewAlgemeen = textViewAlgemeen;
    this.textViewGps = textViewGps;
    this.textViewRadar = textViewRadar;
    this.textViewScreen = textViewScreen;
    this.textViewStartscherm = textViewStartscherm;
    this.textViewVoorkeuren = textViewVoorkeuren;
    this.txtAankondigingen = txtAankondigingen;
    this.txtGPS = txtGPS;
    this.txtSorteer = txtSorteer;
  }

  /**
   * Returns the RelativeLayout stored at construction, the same object on every call. The
   * ViewBinding interface declares a View return type; this override narrows it so callers get the
   * concrete layout class without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, the same as inflate(inflater, null, false). With no
   * parent, the root element's layout_ attributes have nothing to generate LayoutParams from.
   */
  @NonNull
  public static InstellingenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, parent.addView below throws NullPointerException.
   */
  @NonNull
  public static InstellingenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachment is requested, so the returned View
    // is the layout's own root and not the parent. Passing parent still lets the inflater build
    // LayoutParams of the parent's type for that root.
    View root = inflater.inflate(R.layout.instellingen, parent, false);
    // Attaching by hand after inflation means bind below receives the inflated root, not the
    // parent that LayoutInflater would return if it had attached the view itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // If an id is missing, bind's exception surfaces here. When attachToParent was true, the view
    // has already been added to parent by that point.
    return bind(root);
  }

  /**
   * Works on any already inflated view tree of this layout. The argument must be a RelativeLayout,
   * for the final cast, and must contain every id below, otherwise no binding is returned.
   */
  @NonNull
  public static InstellingenBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the error path
    // below, while the success path returns from inside the block. Code after the block therefore
    // runs only when some lookup returned null.
    missingId: {
      // Example: if buttonNauw2 is the only view absent, the six lookups before it succeed, id is
      // set to R.id.buttonNauw2, the lookup returns null, and the break leaves id at that value
      // for the message.
      id = R.id.buttonInstellen;
      // The generic lookup takes its result type from the local variable, so no explicit cast
      // appears. A view with this id but another class fails here with ClassCastException and
      // never reaches the null check.
      Button buttonInstellen = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id was found under rootView. The break skips all
      // remaining lookups, so any further absent views are not reported in the same exception.
      if (buttonInstellen == null) {
        break missingId;
      }

      id = R.id.buttonInstellen2;
      Button buttonInstellen2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonInstellen2 == null) {
        break missingId;
      }

      id = R.id.buttonMailadresInstellen;
      Button buttonMailadresInstellen = ViewBindings.findChildViewById(rootView, id);
      if (buttonMailadresInstellen == null) {
        break missingId;
      }

      id = R.id.buttonMailadresInstellen2;
      Button buttonMailadresInstellen2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonMailadresInstellen2 == null) {
        break missingId;
      }

      id = R.id.buttonNauw0;
      Button buttonNauw0 = ViewBindings.findChildViewById(rootView, id);
      if (buttonNauw0 == null) {
        break missingId;
      }

      id = R.id.buttonNauw1;
      Button buttonNauw1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonNauw1 == null) {
        break missingId;
      }

      id = R.id.buttonNauw2;
      Button buttonNauw2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonNauw2 == null) {
        break missingId;
      }

      id = R.id.buttonNauw3;
      Button buttonNauw3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonNauw3 == null) {
        break missingId;
      }

      id = R.id.buttonNauw4;
      Button buttonNauw4 = ViewBindings.findChildViewById(rootView, id);
      if (buttonNauw4 == null) {
        break missingId;
      }

      id = R.id.buttonSort0;
      Button buttonSort0 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSort0 == null) {
        break missingId;
      }

      id = R.id.buttonSort1;
      Button buttonSort1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSort1 == null) {
        break missingId;
      }

      id = R.id.buttonSort2;
      Button buttonSort2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSort2 == null) {
        break missingId;
      }

      id = R.id.buttonSort3;
      Button buttonSort3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSort3 == null) {
        break missingId;
      }

      id = R.id.buttonSort4;
      Button buttonSort4 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSort4 == null) {
        break missingId;
      }

      id = R.id.buttonSort5;
      Button buttonSort5 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSort5 == null) {
        break missingId;
      }

      id = R.id.checkAutoafslaan;
      SwitchCompat checkAutoafslaan = ViewBindings.findChildViewById(rootView, id);
      if (checkAutoafslaan == null) {
        break missingId;
      }

      id = R.id.checkEditpins;
      SwitchCompat checkEditpins = ViewBindings.findChildViewById(rootView, id);
      if (checkEditpins == null) {
        break missingId;
      }

      id = R.id.checkEditplus;
      SwitchCompat checkEditplus = ViewBindings.findChildViewById(rootView, id);
      if (checkEditplus == null) {
        break missingId;
      }

      id = R.id.checkGrotelocpijl;
      SwitchCompat checkGrotelocpijl = ViewBindings.findChildViewById(rootView, id);
      if (checkGrotelocpijl == null) {
        break missingId;
      }

      id = R.id.checkKaartweergave;
      SwitchCompat checkKaartweergave = ViewBindings.findChildViewById(rootView, id);
      if (checkKaartweergave == null) {
        break missingId;
      }

      id = R.id.checkLijstvastzetten;
      SwitchCompat checkLijstvastzetten = ViewBindings.findChildViewById(rootView, id);
      if (checkLijstvastzetten == null) {
        break missingId;
      }

      id = R.id.checkMeedraaien;
      SwitchCompat checkMeedraaien = ViewBindings.findChildViewById(rootView, id);
      if (checkMeedraaien == null) {
        break missingId;
      }

      id = R.id.checkMijzelfvolgen;
      SwitchCompat checkMijzelfvolgen = ViewBindings.findChildViewById(rootView, id);
      if (checkMijzelfvolgen == null) {
        break missingId;
      }

      id = R.id.checkMiniNavi;
      SwitchCompat checkMiniNavi = ViewBindings.findChildViewById(rootView, id);
      if (checkMiniNavi == null) {
        break missingId;
      }

      id = R.id.checkSchermAfstandenbalk;
      SwitchCompat checkSchermAfstandenbalk = ViewBindings.findChildViewById(rootView, id);
      if (checkSchermAfstandenbalk == null) {
        break missingId;
      }

      id = R.id.checkSchermGrotebalk;
      SwitchCompat checkSchermGrotebalk = ViewBindings.findChildViewById(rootView, id);
      if (checkSchermGrotebalk == null) {
        break missingId;
      }

      id = R.id.checkSchermvasthouden;
      SwitchCompat checkSchermvasthouden = ViewBindings.findChildViewById(rootView, id);
      if (checkSchermvasthouden == null) {
        break missingId;
      }

      id = R.id.checkSpraakondersteuning;
      SwitchCompat checkSpraakondersteuning = ViewBindings.findChildViewById(rootView, id);
      if (checkSpraakondersteuning == null) {
        break missingId;
      }

      id = R.id.contentAankondigingen;
      RelativeLayout contentAankondigingen = ViewBindings.findChildViewById(rootView, id);
      if (contentAankondigingen == null) {
        break missingId;
      }

      id = R.id.contentGPS;
      LinearLayout contentGPS = ViewBindings.findChildViewById(rootView, id);
      if (contentGPS == null) {
        break missingId;
      }

      id = R.id.contentRowSnelheid;
      LinearLayout contentRowSnelheid = ViewBindings.findChildViewById(rootView, id);
      if (contentRowSnelheid == null) {
        break missingId;
      }

      id = R.id.contentRowSnelheidw;
      LinearLayout contentRowSnelheidw = ViewBindings.findChildViewById(rootView, id);
      if (contentRowSnelheidw == null) {
        break missingId;
      }

      id = R.id.contentSorteer;
      LinearLayout contentSorteer = ViewBindings.findChildViewById(rootView, id);
      if (contentSorteer == null) {
        break missingId;
      }

      id = R.id.editVasteLocatie;
      EditText editVasteLocatie = ViewBindings.findChildViewById(rootView, id);
      if (editVasteLocatie == null) {
        break missingId;
      }

      id = R.id.editVasteMailadres;
      EditText editVasteMailadres = ViewBindings.findChildViewById(rootView, id);
      if (editVasteMailadres == null) {
        break missingId;
      }

      id = R.id.linearViewAlgemeen;
      LinearLayout linearViewAlgemeen = ViewBindings.findChildViewById(rootView, id);
      if (linearViewAlgemeen == null) {
        break missingId;
      }

      id = R.id.linearViewGps;
      LinearLayout linearViewGps = ViewBindings.findChildViewById(rootView, id);
      if (linearViewGps == null) {
        break missingId;
      }

      id = R.id.linearViewRadar;
      LinearLayout linearViewRadar = ViewBindings.findChildViewById(rootView, id);
      if (linearViewRadar == null) {
        break missingId;
      }

      id = R.id.linearViewScreen;
      LinearLayout linearViewScreen = ViewBindings.findChildViewById(rootView, id);
      if (linearViewScreen == null) {
        break missingId;
      }

      id = R.id.linearViewStartscherm;
      LinearLayout linearViewStartscherm = ViewBindings.findChildViewById(rootView, id);
      if (linearViewStartscherm == null) {
        break missingId;
      }

      id = R.id.linearViewVoorkeuren;
      LinearLayout linearViewVoorkeuren = ViewBindings.findChildViewById(rootView, id);
      if (linearViewVoorkeuren == null) {
        break missingId;
      }

      id = R.id.locatieTitle;
      TextView locatieTitle = ViewBindings.findChildViewById(rootView, id);
      if (locatieTitle == null) {
        break missingId;
      }

      id = R.id.mailadresTitle;
      TextView mailadresTitle = ViewBindings.findChildViewById(rootView, id);
      if (mailadresTitle == null) {
        break missingId;
      }

      id = R.id.omsEenheid;
      TextView omsEenheid = ViewBindings.findChildViewById(rootView, id);
      if (omsEenheid == null) {
        break missingId;
      }

      id = R.id.omsEenheidw;
      TextView omsEenheidw = ViewBindings.findChildViewById(rootView, id);
      if (omsEenheidw == null) {
        break missingId;
      }

      id = R.id.omsSnelheid;
      TextView omsSnelheid = ViewBindings.findChildViewById(rootView, id);
      if (omsSnelheid == null) {
        break missingId;
      }

      id = R.id.omsSnelheidw;
      TextView omsSnelheidw = ViewBindings.findChildViewById(rootView, id);
      if (omsSnelheidw == null) {
        break missingId;
      }

      id = R.id.omsStartschermBox1;
      TextView omsStartschermBox1 = ViewBindings.findChildViewById(rootView, id);
      if (omsStartschermBox1 == null) {
        break missingId;
      }

      id = R.id.omsStartschermBox2;
      TextView omsStartschermBox2 = ViewBindings.findChildViewById(rootView, id);
      if (omsStartschermBox2 == null) {
        break missingId;
      }

      id = R.id.opmerkingGPS;
      TextView opmerkingGPS = ViewBindings.findChildViewById(rootView, id);
      if (opmerkingGPS == null) {
        break missingId;
      }

      id = R.id.opmerkingOffline;
      TextView opmerkingOffline = ViewBindings.findChildViewById(rootView, id);
      if (opmerkingOffline == null) {
        break missingId;
      }

      id = R.id.radioAankondigingen;
      RadioGroup radioAankondigingen = ViewBindings.findChildViewById(rootView, id);
      if (radioAankondigingen == null) {
        break missingId;
      }

      id = R.id.radioMax1;
      RadioButton radioMax1 = ViewBindings.findChildViewById(rootView, id);
      if (radioMax1 == null) {
        break missingId;
      }

      id = R.id.radioMax2;
      RadioButton radioMax2 = ViewBindings.findChildViewById(rootView, id);
      if (radioMax2 == null) {
        break missingId;
      }

      id = R.id.radioMax3;
      RadioButton radioMax3 = ViewBindings.findChildViewById(rootView, id);
      if (radioMax3 == null) {
        break missingId;
      }

      // The resource id keeps the underscore spelling while the local variable and field use
      // screenMain. Renaming the id in the layout changes which R.id constant this line must
      // reference.
      id = R.id.screen_main;
      LinearLayout screenMain = ViewBindings.findChildViewById(rootView, id);
      if (screenMain == null) {
        break missingId;
      }

      id = R.id.spinnerBox1;
      Spinner spinnerBox1 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBox1 == null) {
        break missingId;
      }

      id = R.id.spinnerBox2;
      Spinner spinnerBox2 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBox2 == null) {
        break missingId;
      }

      id = R.id.spinnerSnelheid;
      Spinner spinnerSnelheid = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSnelheid == null) {
        break missingId;
      }

      id = R.id.spinnerSnelheidw;
      Spinner spinnerSnelheidw = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSnelheidw == null) {
        break missingId;
      }

      id = R.id.switchCheckBox1;
      SwitchCompat switchCheckBox1 = ViewBindings.findChildViewById(rootView, id);
      if (switchCheckBox1 == null) {
        break missingId;
      }

      id = R.id.switchCheckBox2;
      SwitchCompat switchCheckBox2 = ViewBindings.findChildViewById(rootView, id);
      if (switchCheckBox2 == null) {
        break missingId;
      }

      id = R.id.switchCheckBox3;
      SwitchCompat switchCheckBox3 = ViewBindings.findChildViewById(rootView, id);
      if (switchCheckBox3 == null) {
        break missingId;
      }

      id = R.id.switchCheckBox4;
      SwitchCompat switchCheckBox4 = ViewBindings.findChildViewById(rootView, id);
      if (switchCheckBox4 == null) {
        break missingId;
      }

      id = R.id.switchCheckBox5;
      SwitchCompat switchCheckBox5 = ViewBindings.findChildViewById(rootView, id);
      if (switchCheckBox5 == null) {
        break missingId;
      }

      id = R.id.switchCheckBox6;
      SwitchCompat switchCheckBox6 = ViewBindings.findChildViewById(rootView, id);
      if (switchCheckBox6 == null) {
        break missingId;
      }

      id = R.id.switchCheckBox7;
      SwitchCompat switchCheckBox7 = ViewBindings.findChildViewById(rootView, id);
      if (switchCheckBox7 == null) {
        break missingId;
      }

      id = R.id.switchCheckBox8;
      SwitchCompat switchCheckBox8 = ViewBindings.findChildViewById(rootView, id);
      if (switchCheckBox8 == null) {
        break missingId;
      }

      id = R.id.switchCheckBox9;
      SwitchCompat switchCheckBox9 = ViewBindings.findChildViewById(rootView, id);
      if (switchCheckBox9 == null) {
        break missingId;
      }

      id = R.id.switchShowRadar;
      SwitchCompat switchShowRadar = ViewBindings.findChildViewById(rootView, id);
      if (switchShowRadar == null) {
        break missingId;
      }

      id = R.id.textViewAlgemeen;
      TextView textViewAlgemeen = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlgemeen == null) {
        break missingId;
      }

      id = R.id.textViewGps;
      TextView textViewGps = ViewBindings.findChildViewById(rootView, id);
      if (textViewGps == null) {
        break missingId;
      }

      id = R.id.textViewRadar;
      TextView textViewRadar = ViewBindings.findChildViewById(rootView, id);
      if (textViewRadar == null) {
        break missingId;
      }

      id = R.id.textViewScreen;
      TextView textViewScreen = ViewBindings.findChildViewById(rootView, id);
      if (textViewScreen == null) {
        break missingId;
      }

      id = R.id.textViewStartscherm;
      TextView textViewStartscherm = ViewBindings.findChildViewById(rootView, id);
      if (textViewStartscherm == null) {
        break missingId;
      }

      id = R.id.textViewVoorkeuren;
      TextView textViewVoorkeuren = ViewBindings.findChildViewById(rootView, id);
      if (textViewVoorkeuren == null) {
        break missingId;
      }

      id = R.id.txtAankondigingen;
      TextView txtAankondigingen = ViewBindings.findChildViewById(rootView, id);
      if (txtAankondigingen == null) {
        break missingId;
      }

      id = R.id.txtGPS;
      TextView txtGPS = ViewBindings.findChildViewById(rootView, id);
      if (txtGPS == null) {
        break missingId;
      }

      id = R.id.txtSorteer;
      TextView txtSorteer = ViewBindings.findChildViewById(rootView, id);
      if (txtSorteer == null) {
        break missingId;
      }

      // Reached only when all 79 lookups returned non-null views. The cast requires rootView to be
      // a RelativeLayout; otherwise it throws ClassCastException here, after every lookup has
      // already run. Arguments follow the constructor's parameter order exactly, and because many
      // parameters share a type, two swapped arguments of the same type would still compile.
      return new InstellingenBinding((RelativeLayout) rootView, buttonInstellen, buttonInstellen2,
          buttonMailadresInstellen, buttonMailadresInstellen2, buttonNauw0, buttonNauw1,
          buttonNauw2, buttonNauw3, buttonNauw4, buttonSort0, buttonSort1, buttonSort2,
          buttonSort3, buttonSort4, buttonSort5, checkAutoafslaan, checkEditpins, checkEditplus,
          checkGrotelocpijl, checkKaartweergave, checkLijstvastzetten, checkMeedraaien,
          checkMijzelfvolgen, checkMiniNavi, checkSchermAfstandenbalk, checkSchermGrotebalk,
          checkSchermvasthouden, checkSpraakondersteuning, contentAankondigingen, contentGPS,
          contentRowSnelheid, contentRowSnelheidw, contentSorteer, editVasteLocatie,
          editVasteMailadres, linearViewAlgemeen, linearViewGps, linearViewRadar, linearViewScreen,
          linearViewStartscherm, linearViewVoorkeuren, locatieTitle, mailadresTitle, omsEenheid,
          omsEenheidw, omsSnelheid, omsSnelheidw, omsStartschermBox1, omsStartschermBox2,
          opmerkingGPS, opmerkingOffline, radioAankondigingen, radioMax1, radioMax2, radioMax3,
          screenMain, spinnerBox1, spinnerBox2, spinnerSnelheid, spinnerSnelheidw, switchCheckBox1,
          switchCheckBox2, switchCheckBox3, switchCheckBox4, switchCheckBox5, switchCheckBox6,
          switchCheckBox7, switchCheckBox8, switchCheckBox9, switchShowRadar, textViewAlgemeen,
          textViewGps, textViewRadar, textViewScreen, textViewStartscherm, textViewVoorkeuren,
          txtAankondigingen, txtGPS, txtSorteer);
    }
    // Turns the numeric id left by the failed lookup into its full resource name of package, type
    // and entry, so the message identifies the view. getResourceName throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract. The message is the
    // fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

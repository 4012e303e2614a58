/*
 * Runs a route search screen: the user picks a route kind with three select buttons, narrows the
 * search with five dropdown filters, two checkboxes and free text, and processData packs these
 * into Intent extras for either the map screen or the list screen. onCreate sets the language
 * texts, fills the spinners from Interface lists and starts readToplist. readToplist fetches the
 * routes-toplist JSON on a background thread and hands it back to the main thread, where
 * parseToplist fills five fixed slots. Tapping a slot calls loadRoute, which fetches that route
 * the same way. selectRoutes is shared state that showSelect writes and processData reads.
 */
package nl.vv.fietsknoop;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Zoek2Activity extends BaseActivity {

  EditText editText;
  String actionWisStr;
  /**
   * Route kind chosen through showSelect, normally 0, 1 or 2, and sent as the "soortId" extra. It
   * starts at 0 and the clear action sets it back to 0.
   */
  Integer selectRoutes = 0;
  /**
   * The spinners hold the filter choices, and processData reads their positions rather than their
   * labels; the matching buttons only display the picked label.
   */
  private Spinner spinnerProvincies, spinnerOmgevingen, spinnerOokvoors, spinnerAfstanden, spinnerWaarderingen;
  private CheckBox checkFietsknoop, checkLus;
  Button buttonLijst, buttonKaart;
  LockableHorizontalScrollView horScroll;
  LinearLayout horList;

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.zoek_actions, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == android.R.id.home) this.finish();
    // Shows entry 2 of the manual texts for the current languageSetting.
    if (id == R.id.action_help) alertHelp(new Interface().getHandleidingTekst(languageSetting)[2]);
    // The clear action resets the route kind, every spinner to position 0, both checkboxes and the
    // search text.
    if (id == R.id.action_wis) {
      showSelect(0);
      spinnerProvincies.setSelection(0);
      spinnerOmgevingen.setSelection(0);
      spinnerOokvoors.setSelection(0);
      spinnerAfstanden.setSelection(0);
      spinnerWaarderingen.setSelection(0);
      checkFietsknoop.setChecked(false);
      checkLus.setChecked(false);
      editText.setText("");
    }
    // Returns true for every item, including ids not handled above.
    return true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.zoek2);
    // Must run after setContentView, because its helpers look up views in this layout and
    // findViewById would return null before it.
    schermTeksten();

    Interface zoek = new Interface();
    // i stays 0, so each button starts with the label of item 0, which matches each spinner's
    // initial selection.
    int i = 0;
    // Highlights select button 0 and sets selectRoutes to 0 before the user chooses anything.
    showSelect(0);
    editText = this.findViewById(R.id.editText);

    spinnerProvincies = this.findViewById(R.id.spinnerProvincies);
    // The spinner items come from Interface lists for languageSetting; processData later turns the
    // selected position back into an id through Interface.
    ArrayAdapter<String> dataProvincies = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, zoek.getProvincies(true, languageSetting));
    dataProvincies.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    spinnerProvincies.setAdapter(dataProvincies);
    Button temp0 = this.findViewById(R.id.buttonProvincies);
    temp0.setText(zoek.getProvincie(i, true, languageSetting));

    spinnerOmgevingen = this.findViewById(R.id.spinnerOmgevingen);
    ArrayAdapter<String> dataOmgevingen = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, zoek.getOmgevingen(true, languageSetting));
    dataOmgevingen.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    spinnerOmgevingen.setAdapter(dataOmgevingen);
    Button temp1 = this.findViewById(R.id.buttonOmgevingen);
    temp1.setText(zoek.getOmgeving(i, true, languageSetting));

    spinnerOokvoors = this.findViewById(R.id.spinnerOokvoors);
    ArrayAdapter<String> dataOokvoors = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, zoek.getOokvoors(true, languageSetting));
    dataOokvoors.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    spinnerOokvoors.setAdapter(dataOokvoors);
    Button temp2 = this.findViewById(R.id.buttonOokvoors);
    temp2.setText(zoek.getOokvoor(i, true, languageSetting));

    spinnerAfstanden = this.findViewById(R.id.spinnerAfstanden);
    ArrayAdapter<String> dataAfstanden = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, zoek.getAfstanden(true, languageSetting));
    dataAfstanden.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    spinnerAfstanden.setAdapter(dataAfstanden);
    Button temp3 = this.findViewById(R.id.buttonAfstanden);
    temp3.setText(zoek.getAfstand(i, true, languageSetting));

    spinnerWaarderingen = this.findViewById(R.id.spinnerWaarderingen);
    ArrayAdapter<String> dataWaarderingen = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, zoek.getWaarderingen(true, languageSetting));
    dataWaarderingen.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    spinnerWaarderingen.setAdapter(dataWaarderingen);
    Button temp4 = this.findViewById(R.id.buttonWaarderingen);
    temp4.setText(zoek.getWaardering(i, true, languageSetting));

    checkFietsknoop = this.findViewById(R.id.checkFietsknooproutes);
    checkLus = this.findViewById(R.id.checkLusroutes);

    buttonLijst = this.findViewById(R.id.buttonLijst);
    // The list button runs the same search as the map button, with false choosing the list screen.
    buttonLijst.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        processData(false);
      }
    });

    buttonKaart = this.findViewById(R.id.buttonKaart);
    buttonKaart.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        processData(true);
      }
    });

    // Enter only closes the soft keyboard. Returning true consumes that key, while every other key
    // returns false so normal typing goes on.
    editText.setOnKeyListener(new View.OnKeyListener() {
      @Override
      public boolean onKey(View v, int keyCode, KeyEvent event) {
        // If the event is a key-down event on the "enter" button
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
          // Hide the soft keyboard
          InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
          inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
          return true;
        }
        return false;
      }
    });

    // The fetch finishes later on the main thread and fills the top list views from this layout,
    // so they must already be inflated by now.
    readToplist();

    horScroll = this.findViewById(R.id.horScroll);
    horScroll.setScrollingEnabled(true);
    horList = this.findViewById(R.id.horList);
  }


  /**
   * Builds one Intent from the current form state; ind true opens KaartActivity, false opens
   * SharesActivity. It must not be null, because the if unboxes it.
   */
  public void processData(Boolean ind) {
    Interface zoek = new Interface();

    String zoekTekst = "";
    String getEditText = editText.getText().toString().trim();
    // With empty or all-blank text, zoekTekst stays "" and is still sent.
    if (getEditText.length() > 0) {
      try {
        // The text is Base64-encoded and then URL-encoded. DEFAULT wraps lines and ends with a
        // newline, so "ab" becomes "YWI=\n" and then "YWI%3D%0A".
        zoekTekst = Base64.encodeToString(getEditText.getBytes(), Base64.DEFAULT);
        zoekTekst = URLEncoder.encode(zoekTekst, "UTF-8");
      } catch (Exception e) {
        toastErrorUnknown();
        zoekTekst = "";
      }
    }
    // Interface maps each spinner position to the id the next screen expects.
    int provincieId = zoek.setProvincie(spinnerProvincies.getSelectedItemPosition(), true);
    int omgevingId = zoek.setOmgeving(spinnerOmgevingen.getSelectedItemPosition(), true);
    int ookvoorId = zoek.setOokvoor(spinnerOokvoors.getSelectedItemPosition(), true);
    int afstandId = zoek.setAfstand(spinnerAfstanden.getSelectedItemPosition(), true);
    int waarderingId = zoek.setWaardering(spinnerWaarderingen.getSelectedItemPosition(), true);
    // Each checkbox is sent as 1 when checked and 0 otherwise.
    int fietsknooproutes = checkFietsknoop.isChecked() ? 1 : 0;
    int lusroutes = checkLus.isChecked() ? 1 : 0;

    Intent intent;

    if (ind) {   // naar kaart
      intent = new Intent(getApplicationContext(), KaartActivity.class);
    } else {  // naar lijst
      intent = new Intent(getApplicationContext(), SharesActivity.class);
    }
    intent.putExtra("soortId", selectRoutes);
    intent.putExtra("provincieId", provincieId);
    intent.putExtra("omgevingId", omgevingId);
    intent.putExtra("ookvoorId", ookvoorId);
    intent.putExtra("afstandId", afstandId);
    intent.putExtra("waarderingId", waarderingId);
    intent.putExtra("fietsknooproutes", fietsknooproutes);
    intent.putExtra("lusroutes", lusroutes);
    intent.putExtra("zoekTekst", zoekTekst);
    // Searches from this screen always send isPublicRoute 1.
    intent.putExtra("isPublicRoute", 1);

    startActivity(intent);
  }

  /**
   * The clicked view's tag must be a String holding the route kind number, or the cast fails. Tag
   * "2" selects kind 2.
   */
  public void gotoSelect(View v) {
    showSelect(baseParseInt((String) v.getTag()));
  }


  /**
   * Greys all three select buttons, then highlights the one for num. Any num other than 1 or 2
   * highlights button 0, but selectRoutes still keeps num as given, so 5 is stored as 5.
   */
  private void showSelect(int num) {
    selectRoutes = num;
    LinearLayout temp;
    LinearLayout temp0 = this.findViewById(R.id.buttonSelect0);
    LinearLayout temp1 = this.findViewById(R.id.buttonSelect1);
    LinearLayout temp2 = this.findViewById(R.id.buttonSelect2);
    temp0.setBackgroundColor(0xFFdddddd);
    temp1.setBackgroundColor(0xFFdddddd);
    temp2.setBackgroundColor(0xFFdddddd);
    switch (num) {
      case 1:
        temp = temp1;
        break;
      case 2:
        temp = temp2;
        break;
      default:
        temp = temp0;
        break;
    }

    temp.setBackgroundColor(0xFF88bbff);
  }

  /**
   * Each tap replaces the spinner listener and opens its dropdown through performClick. The chosen
   * label is copied into v, so v must be a TextView, as a Button is.
   */
  public void gotoProvincies(View v) {
    spinnerProvincies.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      public void onItemSelected(AdapterView<?> p, View selected, int pos, long id) {
        ((TextView) v).setText(p.getItemAtPosition(pos).toString());
      }
      public void onNothingSelected(AdapterView<?> arg0) { }
    });
    spinnerProvincies.performClick();
  }

  /**
   * Works like gotoProvincies, for the surroundings spinner.
   */
  public void gotoOmgevingen(View v) {
    spinnerOmgevingen.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      public void onItemSelected(AdapterView<?> p, View selected, int pos, long id) {
        ((TextView) v).setText(p.getItemAtPosition(pos).toString());
      }
      public void onNothingSelected(AdapterView<?> arg0) { }
    });
    spinnerOmgevingen.performClick();
  }

  /**
   * Works like gotoProvincies, for the spinner whose items come from getOokvoors.
   */
  public void gotoOokvoors(View v) {
    spinnerOokvoors.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      public void onItemSelected(AdapterView<?> p, View selected, int pos, long id) {
        ((TextView) v).setText(p.getItemAtPosition(pos).toString());
      }
      public void onNothingSelected(AdapterView<?> arg0) { }
    });
    spinnerOokvoors.performClick();
  }

  /**
   * Works like gotoProvincies, for the distance spinner.
   */
  public void gotoAfstanden(View v) {
    spinnerAfstanden.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      public void onItemSelected(AdapterView<?> p, View selected, int pos, long id) {
        ((TextView) v).setText(p.getItemAtPosition(pos).toString());
      }
      public void onNothingSelected(AdapterView<?> arg0) {}
    });
    spinnerAfstanden.performClick();
  }

  /**
   * Works like gotoProvincies, for the rating spinner.
   */
  public void gotoWaarderingen(View v) {
    spinnerWaarderingen.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      public void onItemSelected(AdapterView<?> p, View selected, int pos, long id) {
        ((TextView) v).setText(p.getItemAtPosition(pos).toString());
      }

      public void onNothingSelected(AdapterView<?> arg0) {
      }
    });
    spinnerWaarderingen.performClick();
  }

  /**
   * Fetches the top list off the main thread, since a network call there would block the UI.
   */
  private void readToplist() {
    ExecutorService executor = Executors.newSingleThreadExecutor();
    // Results are posted to the main looper because views may only be touched on the UI thread.
    Handler handler = new Handler(Looper.getMainLooper());
    executor.execute(new Runnable() {
      @Override
      public void run() {
        String url = baseGetUrl("routes-toplist", "");
        final JSONParser jParser = new JSONParser();
        final JSONArray finalJson = jParser.getJSONFromUrl(url);
        handler.post(new Runnable() {
          @Override
          public void run() {
            // If the fetch gives null, the slots stay as the layout left them, with no toast,
            // unlike loadRoute.
            if( finalJson == null) {
              return;
            }
            parseToplist(finalJson);
          }
        });
      }
    });
    // shutdown still lets the queued task run to the end; it only stops new tasks, so the thread
    // ends after the fetch.
    executor.shutdown();
  }

  /**
   * Fills the slot views in order from the JSON entries. Each entry needs wandelen, route_id,
   * image, title and distance.
   */
  private void parseToplist(JSONArray response) {
    Interface fk = new Interface();
    ImageView imgr;
    TextView titl;
    ImageView icon;
    TextView dist;
    if (response == null) return;
    if (response.length() == 0) return;
    try {
      int resp = response.length();
      for (int i = 0; i < resp; i++) {
        JSONObject obj = response.getJSONObject(i);
        int wandelen = obj.getInt("wandelen");
        // The slot 0 views are the default on each pass, and the branches for i 1 to 4 replace
        // them.
        imgr = this.findViewById(R.id.horListImgr0);
        titl = this.findViewById(R.id.horListTitl0);
        icon = this.findViewById(R.id.horListIcon0);
        dist = this.findViewById(R.id.horListDist0);
        // Each slot's click handler captures the route_id of its own entry, so tapping slot i
        // loads that route.
        if(i == 0) {
          final int routeId = obj.getInt("route_id");
          LinearLayout temp1 = this.findViewById(R.id.horListItem0);
          temp1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              loadRoute(routeId);
            }
          });
        }
        if(i == 1) {
          imgr = this.findViewById(R.id.horListImgr1);
          titl = this.findViewById(R.id.horListTitl1);
          icon = this.findViewById(R.id.horListIcon1);
          dist = this.findViewById(R.id.horListDist1);
          final int routeId = obj.getInt("route_id");
          LinearLayout temp1 = this.findViewById(R.id.horListItem1);
          temp1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              loadRoute(routeId);
            }
          });
        }
        if(i == 2) {
          imgr = this.findViewById(R.id.horListImgr2);
          titl = this.findViewById(R.id.horListTitl2);
          icon = this.findViewById(R.id.horListIcon2);
          dist = this.findViewById(R.id.horListDist2);
          final int routeId = obj.getInt("route_id");
          LinearLayout temp1 = this.findViewById(R.id.horListItem2);
          temp1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              loadRoute(routeId);
            }
          });
        }
        if(i == 3) {
          imgr = this.findViewById(R.id.horListImgr3);
          titl = this.findViewById(R.id.horListTitl3);
          icon = this.findViewById(R.id.horListIcon3);
          dist = this.findViewById(R.id.horListDist3);
          final int routeId = obj.getInt("route_id");
          LinearLayout temp1 = this.findViewById(R.id.horListItem3);
          temp1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              loadRoute(routeId);
            }
          });
        }
        if(i == 4) {
          imgr = this.findViewById(R.id.horListImgr4);
          titl = this.findViewById(R.id.horListTitl4);
          icon = this.findViewById(R.id.horListIcon4);
          dist = this.findViewById(R.id.horListDist4);
          final int routeId = obj.getInt("route_id");
          LinearLayout temp1 = this.findViewById(R.id.horListItem4);
          temp1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              loadRoute(routeId);
            }
          });
        }
        // The image is loaded only when a file name is given, from the /data/routes/image/ path.
        if (obj.getString("image").length() > 0) fk.loadImage(imgr, "/data/routes/image/" + obj.getString("image"));
        titl.setText(obj.getString("title"));
        // A wandelen value of 1 shows the walking icon; any other value shows the bike icon.
        icon.setImageResource(wandelen == 1 ? R.drawable.walkicon : R.drawable.bikeicon);
        // The distance is read as an int, so 42 shows "42 km".
        dist.setText(obj.getInt("distance") + " km");
      }
    } catch (JSONException e) {
      toastErrorUnknown();
    }
  }

  /**
   * Fetches one route by id on a background thread and passes the JSON to baseJsonToRoute on the
   * main thread.
   */
  private void loadRoute(int routeId) {
    ExecutorService executor = Executors.newSingleThreadExecutor();
    Handler handler = new Handler(Looper.getMainLooper());
    executor.execute(new Runnable() {
      @Override
      public void run() {
        // The id is appended as a query parameter, so routeId 17 adds "&routeId=17".
        String url = baseGetUrl("sharesAll","") + "&routeId=" + routeId;
        final JSONParser jParser = new JSONParser();
        final JSONArray finalJson = jParser.getJSONFromUrl(url);
        handler.post(new Runnable() {
          @Override
          public void run() {
            // A null result shows the no-server toast and skips loading the route.
            if( finalJson == null) {
              toastNoServer();
              return;
            }
            baseJsonToRoute(finalJson,0,0, 0, 1);
          }
        });
      }
    });
    executor.shutdown();
  }



  /**
   * languageSetting 1 selects English, 2 German and 3 French, and any other value, 0 included,
   * selects Dutch. Each case sets the screen title and then the matching view texts.
   */
  private void schermTeksten() {
    switch (languageSetting) {
      case 1:
        super.setupScreen(R.layout.zoek2, "Search", true);
        schermTekstenEN();
        break;
      case 2:
        super.setupScreen(R.layout.zoek2, "Suchen", true);
        schermTekstenDE();
        break;
      case 3:
        super.setupScreen(R.layout.zoek2, "Rechercher", true);
        schermTekstenFR();
        break;
      default:
        super.setupScreen(R.layout.zoek2, "Zoeken", true);
        schermTekstenNL();
        break;
    }
  }

  /**
   * Sets the Dutch label for the clear action and the texts of the checkboxes, the title and both
   * result buttons. The EN, DE and FR helpers below set the same views.
   */
  private void schermTekstenNL() {
    actionWisStr = "Wis";
    CheckBox temp0 = this.findViewById(R.id.checkFietsknooproutes);
    temp0.setText(" Alleen Fietsknoop routes");
    CheckBox temp1 = this.findViewById(R.id.checkLusroutes);
    temp1.setText(" Alleen rondjes");
    TextView temp2 = this.findViewById(R.id.contentTitle);
    temp2.setText("Plaats, titel of routecode");
    Button temp3 = this.findViewById(R.id.buttonLijst);
    temp3.setText("Toon in lijst");
    Button temp4 = this.findViewById(R.id.buttonKaart);
    temp4.setText("Toon op kaart");
  }

  private void schermTekstenEN() {
    actionWisStr = "Clear";
    CheckBox temp0 = this.findViewById(R.id.checkFietsknooproutes);
    temp0.setText(" Only Fietsknoop routes");
    CheckBox temp1 = this.findViewById(R.id.checkLusroutes);
    temp1.setText(" Only rounds");
    TextView temp2 = this.findViewById(R.id.contentTitle);
    temp2.setText("Place, title or route code");
    Button temp3 = this.findViewById(R.id.buttonLijst);
    temp3.setText("Show in list");
    Button temp4 = this.findViewById(R.id.buttonKaart);
    temp4.setText("Show on map");
  }

  private void schermTekstenDE() {
    actionWisStr = "Löschen";
    CheckBox temp0 = this.findViewById(R.id.checkFietsknooproutes);
    temp0.setText(" Nur Fietsknoop Routen");
    CheckBox temp1 = this.findViewById(R.id.checkLusroutes);
    temp1.setText(" Nur Runden");
    TextView temp2 = this.findViewById(R.id.contentTitle);
    temp2.setText("Ort, Titel oder Routencode");
    Button temp3 = this.findViewById(R.id.buttonLijst);
    temp3.setText("In Liste anzeigen");
    Button temp4 = this.findViewById(R.id.buttonKaart);
    temp4.setText("Auf Karte anzeigen");
  }

  private void schermTekstenFR() {
    actionWisStr = "Effacer";
    CheckBox temp0 = this.findViewById(R.id.checkFietsknooproutes);
    temp0.setText(" Seulement les itinéraires de Fietsknoop");
    CheckBox temp1 = this.findViewById(R.id.checkLusroutes);
    temp1.setText(" Seulement tours");
    TextView temp2 = this.findViewById(R.id.contentTitle);
    temp2.setText("Lieu, titre ou code de l'itinéraire");
    Button temp3 = this.findViewById(R.id.buttonLijst);
    temp3.setText("Dans la liste");
    Button temp4 = this.findViewById(R.id.buttonKaart);
    temp4.setText("Sur la carte");
  }

}

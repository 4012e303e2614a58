package nl.vv.fietsknoop;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.NotificationManager;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Shows a route as rows of nodes, in a horizontal strip when zonderKaartweergave is 0 and in a
 * vertical list otherwise. It also queues spoken sounds and posts a notification for the current
 * node.
 */
public class RouteActivity extends BaseActivity implements View.OnTouchListener {

    Double[] tot2List;
    Integer[] prfList;
    Double[] dst1List;
    Integer[] kpnList;
    Double[] latList;
    Double[] lonList;
    String[] wptList;
    Integer lenList;
 /**
  * These flags are compared with 0 or 1 after unboxing, so a null value throws. They must be set
  * before the list is built.
  */
 private Integer modeWandelen;
  Integer schermGrotebalk;
  Integer schermAfstandenbalk;
    Integer zonderKaartweergave;

    String wearJebenterweer;
    String wearKloptjeroutenog;

    int padSizeHalf;
    int padSize;
    int boxSize;
    int boxHeight;

    int[] soundIDs;
    int soundIndex;
    Integer[] soundCijfersD;
    Integer[] soundCijfersS;
    Integer[] soundCijfersH;
    Integer[] soundLetters;

    String routeBeginStr, routeEindeStr, routeTegaanStr, routeAfstandStr;

    private LocationUpdatesService mService;
    boolean isGrantedNotificationAccess;
    Integer gpsFollow;


    /**
     * Appends the sound for one lowercase letter, using soundLetters in alphabetical order. Any
     * other string, including an uppercase letter or several characters, adds nothing and leaves
     * soundIndex unchanged.
     */
    private void soundThisLetter(String letter) {
        switch(letter) {
            case "a": soundIDs[soundIndex++] = soundLetters[0];break;
            case "b": soundIDs[soundIndex++] = soundLetters[1];break;
            case "c": soundIDs[soundIndex++] = soundLetters[2];break;
            case "d": soundIDs[soundIndex++] = soundLetters[3];break;
            case "e": soundIDs[soundIndex++] = soundLetters[4];break;
            case "f": soundIDs[soundIndex++] = soundLetters[5];break;
            case "g": soundIDs[soundIndex++] = soundLetters[6];break;
            case "h": soundIDs[soundIndex++] = soundLetters[7];break;
            case "i": soundIDs[soundIndex++] = soundLetters[8];break;
            case "j": soundIDs[soundIndex++] = soundLetters[9];break;
            case "k": soundIDs[soundIndex++] = soundLetters[10];break;
            case "l": soundIDs[soundIndex++] = soundLetters[11];break;
            case "m": soundIDs[soundIndex++] = soundLetters[12];break;
            case "n": soundIDs[soundIndex++] = soundLetters[13];break;
            case "o": soundIDs[soundIndex++] = soundLetters[14];break;
            case "p": soundIDs[soundIndex++] = soundLetters[15];break;
            case "q": soundIDs[soundIndex++] = soundLetters[16];break;
            case "r": soundIDs[soundIndex++] = soundLetters[17];break;
            case "s": soundIDs[soundIndex++] = soundLetters[18];break;
            case "t": soundIDs[soundIndex++] = soundLetters[19];break;
            case "u": soundIDs[soundIndex++] = soundLetters[20];break;
            case "v": soundIDs[soundIndex++] = soundLetters[21];break;
            case "w": soundIDs[soundIndex++] = soundLetters[22];break;
            case "x": soundIDs[soundIndex++] = soundLetters[23];break;
            case "y": soundIDs[soundIndex++] = soundLetters[24];break;
            case "z": soundIDs[soundIndex++] = soundLetters[25];break;
        }

    }

    /**
     * Appends one or two sound IDs to soundIDs at soundIndex, so soundIDs needs room for two more.
     * nrsh must not be negative, because a negative value takes the below-100 branch and is used
     * directly as an index into soundCijfersD. Values 1 to 99 index soundCijfersD directly, so it
     * needs 100 entries.
     */
    private void soundThisNumber(int nrsh) {
        if (nrsh==0) { soundIDs[soundIndex] =  soundCijfersD[0]; soundIndex++;
        } else {
            if (nrsh<100) {
                soundIDs[soundIndex] = soundCijfersD[nrsh];
                soundIndex++;
            } else {
                // For example, 253 gives hs 2 and h00 200, so soundCijfersS[2] and then
                // soundCijfersD[53] are queued. 300 queues only soundCijfersH[3]. The remainder
                // nrsh - h00 is always 1 to 99.
                int hs  = (int) Math.floor(nrsh*0.01);
                int h00 = hs*100;
                if (h00==nrsh) {
                    soundIDs[soundIndex] = soundCijfersH[hs];
                    soundIndex++;
                } else {
                    soundIDs[soundIndex] = soundCijfersS[hs];
                    soundIndex++;
                    soundIDs[soundIndex] = soundCijfersD[nrsh-h00];
                    soundIndex++;
                }
            }
        }
    }

    /**
     * -1 and -2 select the two fixed wear texts. 0 to lenList - 1 shows the current node and the
     * next one, and lenList or higher shows the end text. Any other negative value sends an empty
     * text. The notification id is always 200, so each call updates the same notification. Nothing
     * happens without notification access.
     */
    private void showNotification(int currentKNnr) {
        NotificationManager mNotificationManager;
        if (isGrantedNotificationAccess) {
            String notTekst="";
            if (currentKNnr == -1 ) {
                notTekst = wearJebenterweer;
            }
            if (currentKNnr == -2 ) {
                notTekst = wearKloptjeroutenog;
            }
            if (currentKNnr >= 0) {
                if (currentKNnr >= lenList) {
                    notTekst = routeEindeStr;
                } else {
                    // For the last node, currentKNnr + 1 equals lenList, so the right side reads
                    // routeEindeStr.
                    notTekst = getKnooppuntTxt(currentKNnr) + "   ->   " + getKnooppuntTxt(currentKNnr + 1);
                }
            }
            mNotificationManager = mService.mNotificationManager;
            mNotificationManager.notify(200, mService.getNotificationWear("Fietsknoop", notTekst));
        }
    }

    /**
     * A negative index gives the begin text and lenList or higher gives the end text, so callers
     * may pass one position past either end.
     */
    private String getKnooppuntTxt(Integer strNo) {
        String t = "";

        if (strNo < 0) { t = routeBeginStr;
        } else if (strNo>=lenList) { t = routeEindeStr;
        } else if (kpnList[strNo]<=-100) {
            if (kpnList[strNo]==-100) { t = "Plus";}
            if (kpnList[strNo]==-101) { t = "vdValk";}
        } else {
            if (modeWandelen == 1) {
                // In the mode with modeWandelen == 1, the waypoint label replaces the number, and
                // an empty label shows as "-".
                t = ""+(wptList[strNo].isEmpty() ? '-' : wptList[strNo]);
            } else {
                t = ""+kpnList[strNo];
            }
        }
        return (t);
    }

    private void buildList() {

        // An empty route returns before the layout is cleared, so rows from an earlier route stay
        // visible.
        if (lenList == 0) {return;}

        Interface int1 = new Interface();
        if (zonderKaartweergave == 0) {
            LinearLayout stackLayout = (LinearLayout) findViewById(R.id.horList);
            // Cleared before rebuilding so that the row ids 20000 + i stay unique within the list.
            stackLayout.removeAllViewsInLayout();
            buildListHorizontal(stackLayout);
        } else {
            LinearLayout stackLayout = (LinearLayout) findViewById(R.id.verList);
            stackLayout.removeAllViewsInLayout();
            buildListVertical(stackLayout);
        }

        setMiniNaviLabelOne(-1);
        setMiniNaviLabelTwo(0);

    }

    private void buildListHorizontal(LinearLayout stackLayout) {
        int i;
        LinearLayout.LayoutParams childParamsBord;
        LinearLayout.LayoutParams childParamsLeft;
        LinearLayout.LayoutParams childParamsMid;
        LinearLayout.LayoutParams childParamsRite;
        RelativeLayout.LayoutParams childParamsRitebottom;
        Interface int1 = new Interface();

        RelativeLayout mv = (RelativeLayout) findViewById(R.id.masterView);
        mv.setBackgroundColor(int1.getColorBlue());

        childParamsLeft = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        childParamsMid  = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        childParamsRite = new LinearLayout.LayoutParams(boxSize, boxSize);
        childParamsLeft.setMargins(0,0,0,0);
        childParamsLeft.width = boxSize;
        if (schermGrotebalk == 1) {
            childParamsLeft.height = padSize * 4;
        } else {
            childParamsLeft.height = boxSize;
        }
        childParamsMid.setMargins(0,0,0,0);
        childParamsMid.width = boxSize;
        childParamsMid.height = padSize * 5;
        // Both builders set boxHeight, and rows use it as their minimum height.
        boxHeight = boxSize + padSize;

        RelativeLayout.LayoutParams rtoparm = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        childParamsRitebottom = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        childParamsRitebottom.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        childParamsRitebottom.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        Double tot2Dbl = 0D;
        // The loop runs lenList + 1 times. Rows 0 to lenList - 1 carry a node image, and row
        // lenList carries only the end label.
        for (i=0; i<=lenList; i++) {
            LinearLayout ll = new LinearLayout(this);
            childParamsBord = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
            ll.setLayoutParams(childParamsBord);
            ll.setOrientation(LinearLayout.HORIZONTAL);
            // Rows are twice as wide when the distance column is shown.
            ll.setMinimumWidth(boxSize * (schermAfstandenbalk==1 ? 2 : 1));
            ll.setMinimumHeight(boxHeight);

            LinearLayout col1 = new LinearLayout(this);
            col1.setLayoutParams(new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT));
            col1.setOrientation(LinearLayout.VERTICAL);
            LinearLayout spaceLayout = new LinearLayout(this);

            if (schermGrotebalk == 1) {
                TextView tvDstla = new TextView(this);
                tvDstla.setLayoutParams(childParamsLeft);
                tvDstla.setPadding(padSize, 0, 0, 0);
                if (i == 0) {
                    tvDstla.setText("");
                } else if (i == lenList) {
                    tvDstla.setText("");
                } else {
                    tvDstla.setText(routeAfstandStr);
                }
                tvDstla.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                tvDstla.setTypeface(tvDstla.getTypeface(), Typeface.NORMAL);
                col1.addView(tvDstla);

                TextView tvDst = new TextView(this);
                tvDst.setLayoutParams(childParamsMid);
                tvDst.setPadding(padSize, 0, 0, 0);
                if (i == 0) {
                    tvDst.setText(routeBeginStr);
                } else if (i == lenList) {
                    tvDst.setText(routeEindeStr);
                } else {
                    // dst1List[0] is never shown here; distances appear only for rows 1 to lenList
                    // - 1.
                    tvDst.setText(String.format("%.1f km", dst1List[i]));
                }
                tvDst.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                tvDst.setTypeface(tvDst.getTypeface(), Typeface.BOLD);
                col1.addView(tvDst);

                TextView tvDsttl = new TextView(this);
                tvDsttl.setLayoutParams(childParamsLeft);
                tvDsttl.setPadding(padSize, 0, 0, 0);
                if (i == 0) {
                    tvDsttl.setText("");
                } else if (i == lenList) {
                    tvDsttl.setText("");
                } else {
                    tvDsttl.setText(routeTegaanStr);
                }
                tvDsttl.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                tvDsttl.setTypeface(tvDsttl.getTypeface(), Typeface.NORMAL);
                col1.addView(tvDsttl);

                TextView tvDstt = new TextView(this);
                tvDstt.setLayoutParams(childParamsMid);
                tvDstt.setPadding(padSize, 0, 0, 0);
                if (i == 0) {
                    if (schermGrotebalk == 1) {
                        tvDstt.setText("");
                    } else {
                        tvDstt.setText(routeBeginStr);
                    }
                } else if (i == lenList) {
                    if (schermGrotebalk == 1) {
                        tvDstt.setText("");
                    } else {
                        tvDstt.setText(routeEindeStr);
                    }
                } else {
                    // For example, 57.34 shows as "57.3 km" and 123.6 as "124 km". String.format
                    // uses the default locale, so the decimal separator follows the device.
                    if (tot2Dbl < 100.0) {
                        tvDstt.setText(String.format("%.1f km", tot2Dbl));
                    } else {
                        tvDstt.setText(String.format("%.0f km", tot2Dbl));
                    }
                }
                tvDstt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                tvDstt.setTypeface(tvDstt.getTypeface(), Typeface.BOLD);
                col1.addView(tvDstt);

            } else {

                TextView tvDst = new TextView(this);
                tvDst.setLayoutParams(childParamsLeft);
                if (i == 0) {
                    tvDst.setPadding(padSize, padSize * 3, 0, 0);
                    tvDst.setText(routeBeginStr);
                } else if (i == lenList) {
                    tvDst.setPadding(padSize, padSize * 3, 0, 0);
                    tvDst.setText(routeEindeStr);
                } else {
                    tvDst.setPadding(padSize*3, padSize * 3, 0, 0);
                    tvDst.setText(String.format("%.1f", dst1List[i]));
                }
                tvDst.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                tvDst.setTypeface(tvDst.getTypeface(), Typeface.NORMAL);
                col1.addView(tvDst);

            }
            // Without the distance bar, ordinary rows get an empty spacer in place of the column.
            // The end row always keeps its column so the end label stays visible.
            if ((schermAfstandenbalk == 1) || (i == lenList) ) {
                ll.addView(col1);
            } else {
                ll.addView(spaceLayout);
            }

            if (i < lenList) {
                RelativeLayout rl = new RelativeLayout(this);
                rl.setLayoutParams(new RelativeLayout.LayoutParams(boxSize, boxSize));

                LinearLayout ll1;
                // In this mode, numbered nodes and -100 use the text tile. -101 and the other
                // negative codes fall back to getImgImg.
                if ((modeWandelen == 1) && ((kpnList[i] >= 0) || (kpnList[i] == -100))) {
                    ll1 = getTxtImg(kpnList[i],wptList[i],prfList[i],schermGrotebalk);
                } else {
                    ll1 = getImgImg(i,schermGrotebalk);
                }
                // The index is copied to a final local so that each click handler keeps its own
                // row.
                final int nr = i;
                // tapping a node zooms the map to it, unless the map follows the GPS position
                ll1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (gpsFollow == 0) {
                            if (webView != null) {
                                // Double.toString always writes a dot as the decimal separator,
                                // whatever the locale, so the JavaScript call gets valid number
                                // literals. Building this string with String.format could produce
                                // commas instead.
                                String s = "gpsLocationZoomNM(" + latList[nr].toString() + "," + lonList[nr].toString() + ")";
                                webView.evaluateJavascript(s, null);
                            }
                        }
                    }
                });
                rl.addView(ll1);


                // A -100 node with a non-empty waypoint label gets that label as a badge in the
                // bottom-right corner of the tile.
                if ((kpnList[i] == -100) && (wptList[i].length() != 0)) {
                    RelativeLayout rll = new RelativeLayout(this);
                    rll.setLayoutParams(childParamsRitebottom);
                    rll.setBackgroundColor(int1.getColorPluspuntIndex());
                    TextView tvp = new TextView(this);
                    tvp.setPadding(padSize, 0, padSize, 0);
                    tvp.setTextColor(int1.getColorWhite());
                    if (schermGrotebalk == 1) {
                        tvp.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                    } else {
                        tvp.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                    }
                    tvp.setTypeface(tvp.getTypeface(), Typeface.NORMAL);
                    tvp.setText(wptList[i]);
                    rll.addView(tvp);
                    rl.addView(rll);
                }

                ll.addView(rl);
            }

            ll.setBackgroundColor(int1.getColorBlue());
            ll.setId(20000+i);

            stackLayout.addView(ll);

            // The running total is updated only after the row has been added, so row i shows
            // tot2List[i - 1]. Row 0 and the end row show no total, row 1 shows tot2List[0], and
            // tot2List[lenList - 1] never appears in this strip.
            if (i < lenList) { tot2Dbl = tot2List[i]; }
        }
    }

    private void buildListVertical(LinearLayout stackLayout) {
        int i;
        LinearLayout.LayoutParams childParamsBord;
        LinearLayout.LayoutParams childParamsLeft;
        LinearLayout.LayoutParams childParamsMid;
        RelativeLayout.LayoutParams childParamsRitebottom;
        Interface int1 = new Interface();

        childParamsLeft = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        childParamsMid  = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        childParamsLeft.setMargins(0,0,0,0);
        childParamsLeft.width = (int)(boxSize * 1.3);
        childParamsLeft.height = (int)(boxSize * 0.5);
        childParamsMid.setMargins(0,0,0,0);
        childParamsMid.width = boxSize + padSize*4;
        childParamsMid.height = boxSize;
        boxHeight = boxSize + padSize;

        childParamsRitebottom = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        childParamsRitebottom.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        childParamsRitebottom.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        Double tot2Dbl = 0D;
        // The loop runs to lenList + 3. Row lenList holds the end label. Rows lenList + 1 to
        // lenList + 3 stay empty but keep the minimum height boxHeight, and they take ids up to
        // 20000 + lenList + 3.
        for (i=0; i<=lenList+3; i++) {
            LinearLayout ll = new LinearLayout(this);
            childParamsBord = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
            ll.setLayoutParams(childParamsBord);
            ll.setOrientation(LinearLayout.HORIZONTAL);
            ll.setMinimumWidth(boxSize*4);
            ll.setMinimumHeight(boxHeight);

            if (i < lenList) {

                RelativeLayout rl = new RelativeLayout(this);
                rl.setLayoutParams(new RelativeLayout.LayoutParams(boxSize, boxSize));

                LinearLayout ll1;
                if ((modeWandelen == 1) && ((kpnList[i] >= 0) || (kpnList[i] == -100))) {
                    ll1 = getTxtImg(kpnList[i],wptList[i],prfList[i],1);
                } else {
                    ll1 = getImgImg(i, 1);
                }
                rl.addView(ll1);

                if ((kpnList[i] == -100) && (wptList[i].length() != 0)) {
                    RelativeLayout rll = new RelativeLayout(this);
                    rll.setLayoutParams(childParamsRitebottom);
                    rll.setBackgroundColor(int1.getColorPluspuntIndex());
                    TextView tvp = new TextView(this);
                    tvp.setPadding(padSize,0,padSize,0);
                    tvp.setTextColor(int1.getColorWhite());
                    tvp.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                    tvp.setTypeface(tvp.getTypeface(), Typeface.NORMAL);
                    tvp.setText(wptList[i]);
                    rll.addView(tvp);
                    rl.addView(rll);
                }

                ll.addView(rl);

                LinearLayout col1 = new LinearLayout(this);
                col1.setLayoutParams(new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT));
                col1.setOrientation(LinearLayout.VERTICAL);
                col1.setMinimumHeight(boxHeight);

                    TextView tvDst = new TextView(this);
                    tvDst.setLayoutParams(childParamsLeft);
                    tvDst.setPadding(padSize,padSize*3,0,0);
                    tvDst.setText(routeAfstandStr);
                    tvDst.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                    tvDst.setTypeface(tvDst.getTypeface(), Typeface.BOLD);
                    TextView tvK3 = new TextView(this);
                    tvK3.setLayoutParams(childParamsLeft);
                    tvK3.setPadding(padSize,0,0,0);
                    // Unlike the horizontal strip, each row here uses its own index for dst1List
                    // and tot2List, including index 0.
                    tvK3.setText(String.format("%.1f km", dst1List[i]));
                    tvK3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
                    tvK3.setTypeface(tvK3.getTypeface(), Typeface.BOLD);
                    col1.addView(tvDst);
                    col1.addView(tvK3);
                ll.addView(col1);

                LinearLayout col3 = new LinearLayout(this);
                col3.setLayoutParams(new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT));
                col3.setOrientation(LinearLayout.VERTICAL);
                    TextView tvT3a = new TextView(this);
                    tvT3a.setLayoutParams(childParamsLeft);
                    tvT3a.setPadding(padSize,padSize*3,0,0);
                    tvT3a.setText(routeTegaanStr);
                    tvT3a.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                    tvT3a.setTypeface(tvT3a.getTypeface(), Typeface.BOLD);
                    TextView tvtot2 = new TextView(this);
                    tvtot2.setLayoutParams(childParamsLeft);
                    tvtot2.setPadding(padSize,0,0,0);
                    // Same rounding rule as the horizontal strip: one decimal below 100 km, none
                    // from 100 km up.
                    if (tot2List[i] < 100.0) {
                        tvtot2.setText(String.format("%.1f km",tot2List[i]));
                    } else {
                        tvtot2.setText(String.format("%.0f km",tot2List[i]));
                    }
                    tvtot2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
                    tvtot2.setTypeface(tvtot2.getTypeface(), Typeface.BOLD);
                    col3.addView(tvT3a);
                    col3.addView(tvtot2);
                ll.addView(col3);

            } else {
                if (i==lenList) {
                    TextView tvK1 = new TextView(this);
                    tvK1.setLayoutParams(childParamsMid);
                    tvK1.setPadding(padSize*2,padSize*2,0,0);
                    tvK1.setText(routeEindeStr);
                    tvK1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
                    tvK1.setTypeface(tvK1.getTypeface(), Typeface.BOLD);
                    ll.addView(tvK1);
                    // MINIMAAL 2 TextView toevoegen aan ll
                    TextView tvK2 = new TextView(this);
                    tvK2.setLayoutParams(childParamsLeft);
                    ll.addView(tvK2);
                    TextView tvK3 = new TextView(this);
                    tvK3.setLayoutParams(childParamsLeft);
                    ll.addView(tvK3);
                }
            }

            ll.setBackgroundColor(int1.getColorBlueGreyTr());
            ll.setId(20000+i);

            stackLayout.addView(ll);
        }
    }

    /**
     * Picks the image tile for node position nr from kpnList and prfList. The -100 and -101 codes
     * have fixed images, and the choice between image sets depends on modeWandelen.
     */
    private LinearLayout getImgImg(int nr, int fe) {
        LinearLayout.LayoutParams childParamsRlDc;

        childParamsRlDc = new LinearLayout.LayoutParams(boxSize, boxSize);

        LinearLayout ll1 = new LinearLayout(this);
        ll1.setLayoutParams(childParamsRlDc);
        ll1.setOrientation(LinearLayout.VERTICAL);

        Knooppunten rw = new Knooppunten();

        ImageView iv = new ImageView(this);
        int imageID = 0;
        if (kpnList[nr] == -100) {
            if (modeWandelen == 0) {
                if (prfList[nr] == 1) {
                    imageID = R.drawable.rdplus;
                } else {
                    imageID = R.drawable.kpplus;
                }
            } else {
                imageID = R.drawable.wpplus;
            }
        } else {
            if (kpnList[nr] == -101) {
                imageID = R.drawable.kp_101_80;
            } else {
                if (modeWandelen == 0) {
                    int strNo = kpnList[nr];
                    // Node numbers outside 0 to 999 fall back to index 0. For example, 1203 and -5
                    // both load the image at index 0.
                    if ((strNo < 0) || (strNo > 999)) { strNo = 0; }
                    if (prfList[nr] == 1) {
                        imageID = rw.nrw[strNo];
                    } else {
                        imageID = rw.img[strNo];
                    }
                } else {
                    if (prfList[nr] == -1) {
                        imageID = R.drawable.vtnul;
                    } else {
                        imageID = R.drawable.wpnul;
                    }
                }
            }
        }
        iv.setImageResource(imageID);
        // The padding follows schermGrotebalk, not the fe argument.
        if (schermGrotebalk == 1) {
            iv.setPadding(padSize, padSize, padSize, padSize);
        } else {
            iv.setPadding(padSizeHalf,padSizeHalf,padSizeHalf,padSizeHalf);
        }
        ll1.addView(iv);

        return ll1;

    }

}

package nl.vv.fietsknoop;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RouteActivity extends BaseActivity implements View.OnTouchListener {

    Integer onTrackPrev;
    Integer onTrackIndex;
    Integer onTrackSkipMeldingen;
    Integer onTrackSkipIndex;
    Integer idxAankondigingen;
    Integer gpsTrackmeldingen;
    Integer idxAfwijkingen;

    ArrayList<MyTrack> myTrackList = new ArrayList<MyTrack>();

    PlayMedia playAudio;
    int[] soundIDs;
    int soundIndex;
    Integer[] soundZinnen;

    Integer maxAankondigingen;
    Integer maxAfwijkingen;

    private int previousBearing;
    private int currentBearing;
    private int storedBearing;

    TextView varAfstand;
    TextView varSnelheid;
    TextView varTegaan;
    ImageView imgKompas;

    Long prev_sample_time;
    Long delta_sample_time;

    private LocationUpdatesService mService;
    boolean isGrantedNotificationAccess;

    int indexLocationSampled;
    Long sample_time;
    Long prevMilliseconds;
    Long totalMilliseconds;
    Double prevLatitude;
    Double prevLongitude;
    Double totalDistance;
    Boolean prevSkipped;
    String lat_string;
    String lon_string;
    String opnemenDataTmp;

    private Integer modeWandelen;
    MyRoute myRoute;
    int routeVerschoven;
    Boolean isRegistrationReclamevrij;
    Boolean modeOpnemen;
    Integer lenList;
    Integer trkList;
    Integer zonderKaartweergave;
    boolean activityForeground;

    protected void onLocationChanged(Location location) {
        double stepSpeedKmh;

        double stepDistanceKm = 0;

        Interface appmethods = new Interface();

        if (location==null) return;

        // A zero latitude or longitude is treated as no fix.
        if (location.getLatitude()==0 || location.getLongitude()==0) return;

        // The default locale may write a decimal comma. A dot is needed because the value goes
        // into JavaScript calls and post data.
        lat_string = String.format("%.6f",location.getLatitude()).replace(",",".");
        lon_string = String.format("%.6f",location.getLongitude()).replace(",",".");
        sample_time = System.currentTimeMillis();

        // A zero previous position means there is no earlier sample yet, so no step is measured.
        if (prevLatitude != 0 && prevLongitude != 0) {
            // Step distance to previous sample
            stepDistanceKm = appmethods.distanceLatLon(prevLatitude, prevLongitude, location.getLatitude(), location.getLongitude());

            // Step speed to previous sample (average speed in this step)
            stepSpeedKmh = 0;
            if (stepDistanceKm > 0 && (sample_time - prevMilliseconds) > 0) {
                // km divided by hours. Example: 0.1 km in 12000 ms is 0.00333 h, so 30 km/h.
                stepSpeedKmh = stepDistanceKm / ((sample_time - prevMilliseconds) / 3600000.0);
            }

            // A step above 80 km/h is dropped once. The previous sample is kept, so the next fix
            // is measured against the last accepted one. A second jump in a row is accepted.
            if (stepSpeedKmh>80 && prevSkipped==false) {
                // skip incorrect GPS reading, but reprocess next step
                prevSkipped=true;
                return;
            }

            currentBearing = appmethods.bearingLatLon(prevLatitude, prevLongitude, location.getLatitude(), location.getLongitude());
            storedBearing=-1;

            // timing between samples
            totalMilliseconds = totalMilliseconds + (sample_time - prevMilliseconds);

            // distance between samples
            totalDistance = totalDistance + stepDistanceKm;

            // totale afstand, vanaf 100 in hele km's
            if (varAfstand != null) {
                if (totalDistance >= 100) {
                    varAfstand.setText(String.format("%d", totalDistance.intValue()));
                } else {
                    varAfstand.setText(String.format("%.1f", totalDistance));
                }
            }

            // step speed to previous sample (average speed in this step)
            if (varSnelheid != null) {
                // The speed format switches on total distance, not on speed.
                if (totalDistance >= 100) {
                    varSnelheid.setText(String.format("%d", (int) stepSpeedKmh));
                } else {
                    varSnelheid.setText(String.format("%.1f", stepSpeedKmh));
                }
            }

            if (imgKompas != null) {
                // Negative rotation turns the compass image against the heading.
                imgKompas.setRotation(currentBearing * -1);
            }
        }
        // The previous sample is only updated for accepted fixes, after the speed check.
        prevMilliseconds = sample_time;
        prevLatitude = location.getLatitude();
        prevLongitude = location.getLongitude();
        prevSkipped = false;

        // A null field in this block ends processing of the current sample without any error.
        try {
            if (zonderKaartweergave==0) {
                webView.evaluateJavascript("gpsHeadingPositionMap(" +lat_string+","+lon_string+ ")", null);
                if (activityForeground) {
                    if (gpsMeedraaien==1) {
                        // draai kaart
                        webView.evaluateJavascript("gpsMapRotation(" + currentBearing + ")", null);
                    }
                    else{
                        // draai kompaspijl midden in kaart
                        webView.evaluateJavascript("gpsHeadingRotation(" + currentBearing + ")", null);
                    }
                    previousBearing = currentBearing;
                }
            }


            if(gpsFollow == 1)
            {
                Boolean bgServiceActive=true;
                // This is false only when the service reports running in the foreground. Without a
                // service it stays true.
                if (mService != null) { bgServiceActive=!mService.serviceIsRunningInForeground(this); }

                if (zonderKaartweergave==0) {
                    webView.evaluateJavascript("gpsHeadingPositionCoord(" + lat_string + "," + lon_string + "," + gpsRadarShow + "," + gpsHeatmap + ")", null);
                }

                // Marker bewegen wanneer kaartweergave afwezig en/of service actief
                if ((zonderKaartweergave==1 || !bgServiceActive) && (sample_time > prev_sample_time + delta_sample_time))
                {
                    prev_sample_time=sample_time;

                    // update backend API met view positie
                    ExecutorService executor;
                    Handler handler;

                    // The network call runs on its own single thread, off the main thread.
                    executor = Executors.newSingleThreadExecutor();
                    handler = new Handler(Looper.getMainLooper());

                    executor.execute(new Runnable() {
                        @Override
                        public void run() {

                            // ajax call
                            JSONParser myParser = new JSONParser();
                            String postData="wandelen=" + modeWandelen + "&radar=" + gpsRadarShow + "&lat=" + lat_string + "&lon=" + lon_string;
                            myParser.getJSONObjectFromUrlPost(baseGetUrl("log-positie", ""), postData);

                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                }
                            });
                        }
                    });
                }

                if (modeOpnemen) {
                    // Only every second processed sample is recorded. The counter only advances
                    // while gpsFollow is 1.
                    if (indexLocationSampled%2 == 0) {
                        opnemenDataTmp+="P" + sample_time + "," + lat_string + "," + lon_string + "," + String.format("%.3f",stepDistanceKm).replace(",",".");
                    }
                }
                if (isRegistrationReclamevrij) {
                    if (indexLocationSampled%2 == 0) { // opname een halve keer dan locaties
                        // A pause is saved only for a route or activity with an id and no
                        // lfrouteId.
                        if ((myRoute.id>0 || myRoute.activiteitId>0) && myRoute.lfrouteId==0) {
                            savePauze(false);
                        }
                    }
                }
                if(lenList > 0)
                    pointNearby(location);

                Boolean noOffTrackWithSoundEffects=false;
                // Off-track checks in the foreground only run when both speech and track messages
                // are on.
                if (gpsSpraakondersteuning==1 && gpsTrackmeldingen==1) { noOffTrackWithSoundEffects=true; }

                if (trkList > 0)
                {
                    if (bgServiceActive) {
                        checkOnTrack(location, true, noOffTrackWithSoundEffects);
                    }
                    else
                    {
                        if (noOffTrackWithSoundEffects) {
                            checkOnTrack(location, false, noOffTrackWithSoundEffects);
                        }
                    }
                }
                if (lengthRoutePopups > 0) { checkRoutePopups(location); }

                indexLocationSampled++;
            }
        } catch(NullPointerException e) { }
    }

    int gpsThisKnooppuntIndex;
    double gpsThisKnooppuntDistance;
    int gpsTempKnooppuntIndex;
    boolean gpsThisDoorschuivenMag;
    boolean gpsNuAfslaan;
    Integer gpsFollow;
    Integer gpsHeatmap;
    Integer gpsRadarShow;
    Integer gpsSpraakondersteuning;
    Integer gpsMeedraaien;
    Integer gpsAutoAfslaan;
    Integer[] gpsVisitedList;

    Integer[] prfList;
    Integer[] kpnList;
    String[] wptList;

    Double[] latList;
    Double[] lonList;

    Double[] dst1List;
    Double[] dst2List;
    Double[] tot1List;
    Double[] tot2List;

    int lengthRoutePopups;
    int currentOpenPopup;

    String[] popupsTtlList;
    String[] popupsTxtList;
    Integer[] popupsIdxList;
    Double[] popupsLatList;
    Double[] popupsLonList;

    public void pointNearby(Location clocation)
    {
        int closestIndex = -1;
        double closestDistance = 999999;

        Interface appmethods = new Interface();
        double closeBy;

        // Catch radius: 0.2 when walking, 0.4 otherwise, in the units of distanceLatLon.
        if (modeWandelen==1) closeBy = 0.2; else closeBy = 0.4;

        for (int i=0; i < lenList; i++)
        {
            // visited punten overslaan (zodat bij een drukke route geen vals punt gekozen wordt dat eerder is bezocht)
            if (gpsVisitedList[i] != 0) continue;

            double LocLat = latList[i];
            double LocLon = lonList[i];

            double afstandtotloc = appmethods.distanceLatLon(clocation.getLatitude(), clocation.getLongitude(), LocLat, LocLon);

            if (afstandtotloc<closestDistance)
            {
                closestIndex = i;
                closestDistance = afstandtotloc;
            }
        }

        if (closestIndex==-1) return;
        if (closestDistance>closeBy) return;

        boolean selectZin = false;
        if (closestIndex!=gpsThisKnooppuntIndex) {
            // ander punt dan het vorige gevonden
            gpsThisDoorschuivenMag=false;
            // A new point is accepted directly only when it is the next in sequence, or when
            // nothing has been selected yet (-1).
            if (closestIndex==(gpsThisKnooppuntIndex+1) || gpsThisKnooppuntIndex==-1) {
                selectZin=true;
            }
            else if (gpsTempKnooppuntIndex>=0 && closestIndex==(gpsTempKnooppuntIndex+1)) {
                gpsTempKnooppuntIndex++;
                selectZin=true;
            }
            else gpsTempKnooppuntIndex=closestIndex;

            if (selectZin) {
                // On the first selection of a loop route, the lists are rotated so that the found
                // point becomes index 0. closestIndex must then be reset to match the rotated
                // lists.
                if (myRoute.lusroute==1 && closestIndex>0 && gpsThisKnooppuntIndex==-1) {
                    // dit is een nieuwe route (gpsThisKnooppuntIndex==-1) en lus_route, dus de route verschuiven
                    routeVerschoven=closestIndex;
                    verschuifRoute(closestIndex);
                    closestIndex=0;
                    // lijsten hebben verse data
                }
                gpsThisKnooppuntIndex=closestIndex;
                gpsThisKnooppuntDistance=closestDistance;
                gpsTempKnooppuntIndex=-1;

                // nu alle voorgaande punten op visited zetten, voor de zekerheid
                for (int v = 0; v < closestIndex; v++) { gpsVisitedList[v] = 1; }

                idxAankondigingen=0;
            }
        }
        else {
            // punt blijkt (weer) hetzelfde te zijn, toch even kijken of hij wel dichterbij is
            if (closestDistance<=(gpsThisKnooppuntDistance*0.6)) {
                gpsThisKnooppuntDistance=closestDistance;
                selectZin = true;
                if (idxAankondigingen != 0) {
                    if (gpsThisKnooppuntDistance <= 0.010) { selectZin = false; } // dus 2e waarschuwing geven bij dichterbij komen
                }

                double minimumDistance = 0.04;
                if (modeWandelen == 1) minimumDistance = 0.030;
                // Within 0.04 (0.03 when walking), the point counts as passed. At the last point,
                // track messages are switched off instead of advancing.
                if (gpsThisKnooppuntDistance < minimumDistance) {
                    // dus: dit punt gepasseerd, doorschuiven naar volgende punt in lijst
                    if (closestIndex >= lenList - 1) {
                        gpsTrackmeldingen = 0;
                        if (gpsAutoAfslaan==1) {
                            // einde route bereikt
                            gpsNuAfslaan=true;
                            startRouteContinue();
                        }
                    }
                    else {
                        gpsThisDoorschuivenMag = true;
                    }
                }
            }
            else {
                if (gpsThisDoorschuivenMag==true) {
                    // The list advances only after moving more than 0.150 beyond the closest
                    // distance recorded for the passed point.
                    if (closestDistance>(gpsThisKnooppuntDistance+0.150)) {
                        gpsThisDoorschuivenMag=false;
                        selectList(gpsThisKnooppuntIndex + 1);
                    }
                }
            }
        }

        if (selectZin) {
            selectList(gpsThisKnooppuntIndex);

            if (gpsSpraakondersteuning==1) {
                // Announcements per point are capped by maxAankondigingen. The counter is reset to
                // 0 whenever a new point is selected.
                if (idxAankondigingen<maxAankondigingen) {
                    showNotification(closestIndex);
                    gpsSound(closestIndex);
                    idxAankondigingen++;
                }
            }
        }

    }

    public Integer checkOnTrack(Location clocation, Boolean meld, Boolean speakOut)
    {
        Interface appmethods = new Interface();

        if (myTrackList==null) return -1;
        if (trkList==0) return -1;

        int closestIndex = -1;
        double closestDistance = 999999;
        double closeByTrack = 0.12;
        double closeBy10Meter = 0.02;

        boolean stopLooking=false;
        boolean foundOnTrack=false;
        double distTrack=0;
        double closestDistTrack=0;
        int startIndex=onTrackIndex;
        int i2 = 0;
        for (int i=0;i<trkList;i++)
        {
            // The search starts at the last on-track index and wraps around, so points near the
            // previous position are checked first.
            i2 = (startIndex+i);
            if (i2 >= trkList) i2 = i2  - trkList;
            MyTrack lastMyTrack = myTrackList.get(i2);
            double clat=clocation.getLatitude();
            double clon=clocation.getLongitude();
            double tlat=lastMyTrack.lat;
            double tlon=lastMyTrack.lon;

            // 0.005 graden is ongeveer 0.5km afstand
            if((tlat-clat)<-0.005 || (tlat-clat)>0.005 || (tlon-clon)<-0.010 || (tlon-clon)>0.010) { distTrack=999; }
            else { distTrack= appmethods.distanceLatLon(clat,clon, lastMyTrack.lat, lastMyTrack.lon); }

            // ga terug en vindt het dichtstbijzijnde punt op het spoor
            if (distTrack<closeByTrack)
            {
                idxAfwijkingen=0;
                foundOnTrack=true;
                // When messages matter, the search continues for the closest point and stops early
                // within closeBy10Meter. Otherwise the first point within closeByTrack ends the
                // search.
                if (meld || gpsTrackmeldingen==1) {
                    // dichtstbijzijnde punt op het spoor zoeken; binnen 10 meter direct stoppen
                    if (distTrack < closestDistance) {
                        closestIndex = lastMyTrack.idx;
                        closestDistTrack = lastMyTrack.dst;
                        closestDistance = distTrack;
                        if (distTrack < closeBy10Meter) stopLooking=true;
                    }
                }
                else stopLooking=true;
            }
            if (stopLooking) break;
        }
        if (foundOnTrack) {
            // (weer) op het spoor: status bijwerken
            onTrackPrev = (onTrackPrev==0 || onTrackPrev==1) ? 1 : 2;
            if (onTrackPrev==1) {
                // terug op de route melden wanneer dichtbij
                if (distTrack<0.06) {
                    if (speakOut) {
                        showNotification(-1); // tekstmelding
                        spreekZin(7);
                    }
                    onTrackPrev=2;
                }
            }
            // This stores the index where the loop ended, not necessarily the closest point.
            onTrackIndex=i2;
            onTrackSkipIndex=0;
        }
        else {
            // -1 means the route was never reached, so no off-track message is given yet.
            if (onTrackPrev != -1) {
                // zojuist nog wel op route
                if (onTrackSkipIndex==0) {
                    if (idxAfwijkingen<maxAfwijkingen) {
                        if (speakOut) {
                            showNotification(-2); // tekstmelding
                            spreekZin(8);
                        }
                        idxAfwijkingen++;
                    }
                    // After a message, the next onTrackSkipMeldingen off-track samples stay
                    // silent. idxAfwijkingen caps the total and is reset when back on track.
                    onTrackSkipIndex = onTrackSkipMeldingen;
                }
                else {
                    onTrackSkipIndex--;
                }
                onTrackPrev = 0;
            }
        }

        // afstand langs het spoor tonen
        if (closestIndex >= 0) {
            if (closestDistTrack >= 10) { varTegaan.setText(String.format("%.1f", closestDistTrack)); }
            else { varTegaan.setText(String.format("%.2f", closestDistTrack)); }
        }

        // This is -1 when there is no track, when nothing is within range, or when the closest
        // point is not searched for.
        return closestIndex;
    }

    public void checkRoutePopups(Location pLoc)
    {
        Interface appmethods = new Interface();
        double distToPopup;
        double minDistToPopup = 999999;
        int minDistIndex=-1;

        for(int i = 0; i < lengthRoutePopups; i++)
        {
            distToPopup=appmethods.distanceLatLon(pLoc.getLatitude(), pLoc.getLongitude(), popupsLatList[i], popupsLonList[i]);
            if (distToPopup<0.200 && distToPopup<minDistToPopup) {
                minDistToPopup=distToPopup;
                minDistIndex=i;
            }
        }

        // A popup opens only when the nearest one within 0.200 differs from the last one. Leaving
        // all ranges sets -1, so coming back reopens it.
        if (minDistIndex>=0 && minDistIndex!=currentOpenPopup) {
            spreekZin(17);
            if (zonderKaartweergave==0 && webView!=null) webView.evaluateJavascript("openRoutePopup(" + popupsIdxList[minDistIndex] + ")", null);
            else {
                confirmTitleMessage(popupsTtlList[minDistIndex], popupsTxtList[minDistIndex], false);
            }

            if (isGrantedNotificationAccess) {
                // popup ook als notificatie tonen
                mService.mNotificationManager.notify(200, mService.getNotificationWear(popupsTtlList[minDistIndex], popupsTxtList[minDistIndex]));
            }
        }
        // This is set even when nothing is in range, so the next popup found counts as new.
        currentOpenPopup=minDistIndex;
    }

    private void verschuifRoute(int steps)
    {
        if (steps==0) return;
        if (lenList==0) return;

        // first, make a copy
        Integer[] hldPrfList = new Integer[lenList];
        Integer[] hldKpnList = new Integer[lenList];
        String[] hldWptList = new String[lenList];
        Double[] hldLatList = new Double[lenList];
        Double[] hldLonList = new Double[lenList];
        Double[] hldDst1List = new Double[lenList];
        Double[] hldDst2List = new Double[lenList];
        Double dp1 = dst1List[0];
        Double d1 = tot1List[0];
        Double d2 = tot2List[0];
        for (int i = 0; i < lenList; i++) {
            hldPrfList[i]=prfList[i];
            hldKpnList[i]=kpnList[i];
            hldWptList[i]=wptList[i];
            hldLatList[i]=latList[i];
            hldLonList[i]=lonList[i];
            hldDst1List[i]=dst1List[i];
            hldDst2List[i]=dst2List[i];
        }

        // shift lists
        for (int i=0; i<lenList ; i++)
        {
            int i2 = (i+steps);
            // Wrapping subtracts lenList-1 rather than lenList, so old index 0 is never copied and
            // the new list ends on the point it starts with. Example: lenList 5, steps 2 maps
            // i=0..4 to old 2,3,4,1,2.
            if (i2 >= lenList) { i2=i2-(lenList-1); }
            Double dstA1;
            if (i == 0) {
                dstA1 = 0.0;
            }
            else
            {
                dstA1 = hldDst1List[i2];
                // The new first point gets leg 0. Each later leg is added to the running tot1 and
                // taken off tot2. Both are stored as absolute values.
                d1=d1+hldDst1List[i2];
                d2=d2-hldDst1List[i2];
            }

            prfList[i]=hldPrfList[i2];
            kpnList[i]=hldKpnList[i2];
            wptList[i]=hldWptList[i2];
            latList[i]=hldLatList[i2];
            lonList[i]=hldLonList[i2];
            dst1List[i]=dstA1;
            dst2List[i]=hldDst2List[i2];
            tot1List[i]=Math.abs(d1);
            tot2List[i]=Math.abs(d2);
        }

        // lijst opnieuw opbouwen
        buildList();
    }

    private void gpsSound(int knoopIndex) {
        int knoopNr;
        // Room for 100 clips. Each number or letter adds entries to this array.
        soundIDs = new int[100];
        soundIndex = 0;

        if (knoopIndex==0) {
            // gpsIndex 0 betekent altijd Start
            soundIDs[0] = soundZinnen[3];
            soundIndex++;
        }
        else {
            soundIDs[0] = soundZinnen[4];
            soundIndex++;
        }

        knoopNr = kpnList[knoopIndex];
        soundThisKnooppunt(knoopNr, wptList[knoopIndex]);

        // At the last point, the end clip replaces the next-point announcement. This keeps index+1
        // within bounds.
        if (knoopIndex >= lenList-1) {
            soundIDs[soundIndex] = soundZinnen[6]; // einde route
            soundIndex++;
        }
        else {
            soundIDs[soundIndex] = soundZinnen[5]; // richting volgend knooppunt
            soundIndex++;

            knoopNr = kpnList[knoopIndex + 1];
            soundThisKnooppunt(knoopNr, wptList[knoopIndex + 1]);
        }

        playAudio = new PlayMedia();
        playAudio.playMedia(this, soundIDs, soundIndex);
    }

    private void soundThisKnooppunt(int knoopNr, String knoopCode) {
        String currentNumber = "";
        int n;

        if (knoopNr == -101) {
            soundIDs[soundIndex] = soundZinnen[11];
            soundIndex++;
        }
        else if (knoopNr == -100) {
            // knoopCode gebruiken, alleen de laatste drie cijfers uitspreken
            soundIDs[soundIndex] = soundZinnen[16];
            soundIndex++;
            // Only the last three digits are spoken. Example: 12345 is spoken as 345.
            if (baseParseInt(knoopCode)>0) { soundThisNumber(baseParseInt(knoopCode)%1000); }
        }
        else if (knoopNr>=0 && knoopNr<=999) {
            if (modeWandelen != 1) {
                // voertuigroute, normaal met integer-knoopnummer
                if (knoopNr == 0) {
                    // op geen enkel punt
                    soundIDs[soundIndex] = soundZinnen[0];
                    soundIndex++;
                }
                else {
                    soundThisNumber(knoopNr);
                }
            }
            else {
                // Walking routes use the text code rather than the number. An empty code or "0"
                // means no point.
                if (knoopCode.length()==0 || knoopCode.equals("0")) {
                    // op geen enkel punt
                    soundIDs[soundIndex] = soundZinnen[0];
                    soundIndex++;
                }
                else {
                    // splits knoopcode op in letters en getallen
                    String w = knoopCode;
                    int codeLength = w.length();
                    for (int i=0; i< codeLength; i++) {
                        // Lowercasing lets uppercase letters match. Any character that is not a
                        // letter is collected into the pending number, so "12a3" is spoken as 12,
                        // a, 3.
                        String ltr = w.substring(0, 1).toLowerCase();
                        switch (ltr) {
                            case "a":
                            case "b":
                            case "c":
                            case "d":
                            case "e":
                            case "f":
                            case "g":
                            case "h":
                            case "i":
                            case "j":
                            case "k":
                            case "l":
                            case "m":
                            case "n":
                            case "o":
                            case "p":
                            case "q":
                            case "r":
                            case "s":
                            case "t":
                            case "u":
                            case "v":
                            case "w":
                            case "x":
                            case "y":
                            case "z":
                                if (currentNumber.length() > 0) {
                                    n = baseParseInt(currentNumber);
                                    soundThisNumber(n);
                                }
                                soundThisLetter(ltr);
                                currentNumber = "";
                                break;
                            default:
                                currentNumber += ltr;
                                break;
                        }
                        w = w.substring(1);
                    }
                    // A number at the end of the code has no letter after it to flush it, so it is
                    // spoken here.
                    if (currentNumber.length() > 0) {
                        n = baseParseInt(currentNumber);
                        soundThisNumber(n);
                    }
                }
            }
        }
        else {
            // geen geldig nummer
            soundIDs[soundIndex] = soundZinnen[0];
            soundIndex++;
        }
    }

}

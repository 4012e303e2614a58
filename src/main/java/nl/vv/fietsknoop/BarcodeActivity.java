/*
 * Scans QR codes from the camera preview and turns the link each one carries into a route lookup,
 * an activity lookup or a GPX file import. onCreate checks for a camera and the camera permission
 * before startCamera ties an ML Kit QR scanner to a CameraX source. Each detection runs the
 * scanner again on the preview bitmap and passes the first non-empty value to parseUrl. The
 * routeFound flag is shared by all these paths: it is set once a link is handled, so later frames
 * are ignored, and cleared on resume or when a path fails. Network work runs on single-thread
 * executors, and results are posted back to the main looper before they touch the UI or start the
 * next activity.
 */
package nl.vv.fietsknoop;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.NetworkOnMainThreadException;
import android.os.StrictMode;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.camera.CameraSourceConfig;
import com.google.mlkit.vision.camera.CameraXSource;
import com.google.mlkit.vision.camera.DetectionTaskCallback;
import com.google.mlkit.vision.common.InputImage;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BarcodeActivity extends BaseActivity {
    private static final String TAG = "MVVBarcode";

	// translation
	String noBarcodeStr;

	PreviewView previewView;
	CameraXSource cameraSource;
	CameraSourceConfig cameraSourceConfig;
	/**
	 * Stops later frames from reaching parseUrl once a link is being handled. parseUrl sets it
	 * first; onResume and the failure paths clear it, in some cases after a two-second delay.
	 */
	boolean routeFound = false;

    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.barcode_actions, menu);
        return true;
    }

    /**
     * Home closes the screen and help shows entry 12 of the help texts in the current language.
     * Every item returns true, so unknown ids also count as handled.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
		if(id == android.R.id.home)
		{
            finish();
		}
		if(id == R.id.action_help) // from base
            alertHelp(new Interface().getHandleidingTekst(languageSetting)[12]);

		return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        setContentView(R.layout.barcode);
		// Sets up the screen title and fills noBarcodeStr. It has to run before any scan result
		// can show that message.
		schermTeksten();

		previewView = findViewById(R.id.cameraView);

        // A connectivity status of 0 only shows a server warning; scanning still goes ahead.
        if (new CheckNetwork().getConnectivityStatus(this) == 0)
            toastNoServer();

        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            // Request code 3 comes back in onRequestPermissionsResult, which starts the camera
            // only if the permission is granted. Without a camera feature only a toast shows and
            // cameraSource stays null, which onResume and onDestroy check for.
            if (checkCallingOrSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 3);
            else
                startCamera();
        } else {
            toastNoCamera();
        }
    }

    public void startCamera()
    {
        // Only QR codes are reported; other barcode formats are not recognised.
        BarcodeScannerOptions options =
                new BarcodeScannerOptions.Builder()
                        .setBarcodeFormats(
                                Barcode.FORMAT_QR_CODE)
                        .build();
        BarcodeScanner barcodeScanner = BarcodeScanning.getClient(options);

        cameraSourceConfig = new CameraSourceConfig.Builder(
                this, barcodeScanner, new DetectionTaskCallback<List<Barcode>>() {
            @Override
            public void onDetectionTaskReceived(@NonNull Task<List<Barcode>> task){
                if (previewView != null) {
                    try {
                        InputImage image = InputImage.fromBitmap(Objects.requireNonNull(previewView.getBitmap()), 0);
                        barcodeScanner.process(image)
                                .addOnSuccessListener(new OnSuccessListener<List<Barcode>>() {
                                    @Override
                                    public void onSuccess(List<Barcode> barcodes) {
                                        // Only the first barcode in the list is used, and nothing
                                        // happens while routeFound is true.
                                        if (!barcodes.isEmpty() && !routeFound) {
                                            String linkUrl = barcodes.get(0).getDisplayValue();
                                            if (linkUrl != null && !linkUrl.isEmpty()) {
                                                parseUrl(linkUrl);
                                            }
                                        }
                                    }
                                });
                    } catch (NullPointerException ignored) {
                    }
                }
            }
        }).setFacing(1).build();

        // The source draws into previewView, and start begins delivering detection tasks to the
        // callback above.
        cameraSource = new CameraXSource(cameraSourceConfig, previewView);
        cameraSource.start();
    }

    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume");
        // Restarts the camera on return from a route or activity screen, since parseUrl stopped
        // it, and clears routeFound so the next scan is processed.
        if (cameraSource != null)
            cameraSource.start();
        routeFound = false;
    }

    @Override
    protected void onDestroy() {
        Log.d(TAG, "onDestroy");
        // Still null when there is no camera or the permission was refused.
        if (cameraSource != null)
            cameraSource.stop();
        super.onDestroy();
    }

    /**
     * Handle permissions
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d(TAG, "onRequestPermissionsResult");

        // An empty grantResults array, as from an interrupted request, is treated the same as a
        // refusal.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            toastNoCamera();
        }
    }

    private void parseUrl(String url) {

		// /fietsroute/{id}
		// /wandelroute/{id}
		// /gpxroutes/route/{id}
        // /fietsroute/xxx/route/{id}
        // /fietsroute/xxx/view/{id}
	
		// save status
		routeFound = true;
	
		String[] part = url.split("/");

        // A link made only of slashes, such as "///", splits to an empty array and so has no last
        // segment to examine below.
        if (part.length < 1)
			return;

        int routeId = 0;
		if((part.length > 4) && (part[2].equals("www.bikenodes.example")) && (part[3].equals("fietsroute"))) // cycling route
		{
			String data_deel = part[4].trim();
			routeId = baseParseInt(data_deel);
		}
		if((part.length > 4) && (part[2].equals("www.bikenodes.example")) && (part[3].equals("wandelroute"))) // walking route
		{
			String data_deel = part[4].trim();
			routeId = baseParseInt(data_deel);
		}
        if ((part.length > 5) && (part[2].equals("www.bikenodes.example")) && (part[4].equals("route") || (part[4].equals("view")))) // newer url format
        {
            String data_deel = part[5].trim();
			routeId = baseParseInt(data_deel);
        }

		int activiteitId = 0;
		if((part.length > 5) && (part[2].equals("www.bikenodes.example")) && (part[3].equals("gpxroutes")) && (part[4].equals("route")))
		{
			String data_deel = part[5].trim();
			activiteitId = baseParseInt(data_deel);
			// gpx route, not a normal route
			routeId = 0;
		}

		// Only a positive id leads to a lookup. The camera stops first so no more frames arrive;
		// onResume restarts it.
		if(routeId > 0)
		{
			Log.d(TAG, "camera stop");
			cameraSource.stop();

			readRoute(routeId);
			return;
		}

        if(activiteitId > 0)
        {
			Log.d(TAG, "camera stop");
			cameraSource.stop();

			readActiviteit(activiteitId);
            return;
        }
			
		// xxx.gpx
		String file = part[part.length - 1];
		// For "ride.gpx" (length 8), name is "ride" and extension is ".gpx". A segment of exactly
		// ".gpx" (length 4) fails this test.
		int fileLength = file.length();
		if (fileLength > 4) 
		{
			String name = file.substring(0, fileLength - 4);
			String extension = file.substring(fileLength - 4, fileLength);
			// The comparison ignores case, so ".GPX" is accepted as well.
			if (extension.toLowerCase().equals(".gpx")) 
			{
				// The import runs only when getRegistrationReclamevrij is true. Otherwise a toast
				// shows and routeFound is cleared two seconds later, so the same code is not
				// handled again on every frame straight away.
				if (getRegistrationReclamevrij())
				{
					// the file is fetched on its own thread, not on the main thread
					ExecutorService executor = Executors.newSingleThreadExecutor();
					// The download reads a blocking URL stream, so it runs on a worker thread.
					// shutdown lets the queued task finish but accepts no new tasks.
					executor.execute(new Runnable() {
						@Override
						public void run() {
							loadGpxData(url, name);
						}});
					executor.shutdown();
				}
				else {
                    toastNoPlus();
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        public void run() {
                            routeFound = false;
                        }
                    }, 2000);
                }
			}
			else
            {
                // Here routeFound is cleared at once, so the next frame showing the same code
                // shows the message again.
                toastMessageRed(noBarcodeStr);
                routeFound = false;
            }
		}
		else
        {
            toastMessageRed(noBarcodeStr);
            routeFound = false;
        }
    }

    /**
     * Builds the qrcode query with routeId, fetches a JSON array on a worker thread and posts the
     * result to the main thread. A null result means no response and clears routeFound so the scan
     * can be retried. Otherwise the array goes to baseJsonToRoute with fixed arguments 1, 0, 1, 1.
     */
    private void readRoute(int routeId)
    {
		ExecutorService executor = Executors.newSingleThreadExecutor();
		Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(new Runnable() {
			// Kept as a field of the outer runnable so the inner runnable posted to the main
			// thread can read it.
			JSONArray finalJson;

            @Override
            public void run() {
                String url = baseGetUrl("qrcode", "") + "&routeId=" + routeId;
                finalJson = new JSONParser().getJSONFromUrl(url);

				handler.post(new Runnable() {
					public void run() {
						if (finalJson == null)
						{
							toastNoServer();
                            routeFound = false;
                        }
						else
							baseJsonToRoute(finalJson, 1, 0, 1, 1);
					}});
			}});
        executor.shutdown();
    }

    /**
     * Fetches the same way but from the qrcodegpx endpoint. A null response shows a toast and
     * leaves routeFound set; an empty array clears it. Each object in the array becomes a MyRoute
     * and starts its own RouteActivity, so N entries start N activities. A JSONException stops the
     * loop, but the entries before it have already been started.
     */
    private void readActiviteit(int activiteitId)
    {
		ExecutorService executor = Executors.newSingleThreadExecutor();
		Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(new Runnable() {
			JSONArray finalJson;

            @Override
            public void run() {
                String url = baseGetUrl("qrcodegpx", "") + "&routeId=" + activiteitId;
                finalJson = new JSONParser().getJSONFromUrl(url);
				
				handler.post(new Runnable() {
					public void run() {
						if (finalJson == null)
						{
							toastNoServer();
							return;
						}
						
						int len = finalJson.length();
						if(len == 0) 
						{
							toastNoData();
                            routeFound = false;
                        }
						else
						{
                            for (int i = 0; i < len; i++) {
                                try {
                                    JSONObject c = finalJson.getJSONObject(i);
      
									MyRoute myRoute = new MyRoute();

									myRoute.id = c.getInt("id");
									// Both id and activiteitId are filled from the same "id"
									// field.
									myRoute.activiteitId = c.getInt("id");
									myRoute.titel = c.getString("titel");
									myRoute.tekst = c.getString("tekst");
									myRoute.wandelen = c.getInt("wandelen");
									myRoute.afstand = c.getString("afstand");
									myRoute.datum = c.getString("datum");
									myRoute.delen_iedereen = c.getInt("delen");
									myRoute.fietsknoper = c.getString("fietsknoper");
									
									// ga naar route info
									Intent i2 = new Intent(getApplicationContext(), RouteActivity.class);
									i2.putExtra("myRoute", myRoute);
									i2.putExtra("noOptions", 1);
									i2.putExtra("addActiviteit", 1);
									i2.putExtra("modeWandelen", myRoute.wandelen);
									i2.putExtra("viaQrcode", 1);
                                    i2.putExtra("isPublicRoute", 1);
									startActivity(i2);
								}
								catch (JSONException e) 
                                {
                                    toastErrorUnknown();
									break;
								}
							}
						}
					}});
			}});
        executor.shutdown();
    }
	
    /**
     * Runs on the worker thread started by parseUrl. It reads the whole response into one string;
     * readLine strips the line breaks, so lines are joined with nothing between them. The text is
     * then handed to saveData with the name taken from the file. On an error a toast is posted to
     * the main thread and routeFound is cleared two seconds later.
     */
    private void loadGpxData(String hrefGpx, String name) 
    {
		StringBuilder text = new StringBuilder();
		Log.e("MVV loadGpxData", hrefGpx);
		try {
			// A thread policy applies only to the calling thread, which here is the executor's
			// worker.
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);

            // replace rewrites every occurrence in the string, not only the scheme at the start.
            hrefGpx = hrefGpx.replace("http://", "https://");

            URL url = new URL(hrefGpx);
            String protocol = url.getProtocol();
            // Any other scheme, such as file or ftp, raises an IOException and takes the error
            // path below.
            if (!"https".equalsIgnoreCase(protocol) && !"http".equalsIgnoreCase(protocol))
                throw new IOException("Unsupported protocol: " + protocol);
			BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream()));

            String line;
			while ((line = reader.readLine()) != null) {
                text.append(line);
            }
            reader.close();
            Log.e("MVV loadGpxData", "Data loaded");

            // saveData starts its own executor, so this worker hands the text off and ends.
            saveData(name, text.toString());
		} 
		catch (IOException e) 
		{
			Log.e("MVV BarcodeActivity", "Data... error importing " + e.getMessage());
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public void run() {
                    toastErrorUnknown();
                }
            });

            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                public void run() {
                    routeFound = false;
                }
            }, 2000);

        }
		catch (NetworkOnMainThreadException e) 
		{
			Log.e("MVV BarcodeActivity", "Network... error importing " + hrefGpx + ": " + e.getMessage());
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public void run() {
                    toastErrorUnknown();
                }
            });

            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                public void run() {
                    routeFound = false;
                }
            }, 2000);
        }
    }

	/**
	 * URL-encodes the name and the content as form fields, POSTs them to activiteit-importeren,
	 * and expects an object with code and mess. If encoding fails it returns without any message.
	 * With code 1 it opens ActiviteitenActivity, passing mess as a blue toast, and closes this
	 * screen; any other code shows mess in red.
	 */
	private void saveData(final String naam, final String data)
	{
		ExecutorService executor = Executors.newSingleThreadExecutor();
		Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(new Runnable() {
			JSONObject finalJson;

            @Override
            public void run() {
				String naamEnc, dataEnc;
				try 
				{
					naamEnc = URLEncoder.encode(naam, "UTF-8");
					dataEnc = URLEncoder.encode(data, "UTF-8");
				}
				catch(Exception ignored)
				{
					return;
				}
				
                String url = baseGetUrl("activiteit-importeren", "");
				// For example, a name of "my ride" is encoded as "my+ride", so the args string
				// forms a valid form body.
				String args = "naam=" + naamEnc + "&data=" + dataEnc;

				finalJson = new JSONParser().getJSONObjectFromUrlPost(url, args); // post
	
				handler.post(new Runnable() {
					public void run() {
						if (finalJson == null)
						{
                            toastNoServer();
                            return;
						}
							
						int code = 0;
						String mess = "";
						try 
						{
							code = finalJson.getInt("code");
							mess = finalJson.getString("mess");
						}
						catch (JSONException e) 
						{
                            toastNoServer();
						}
							
						if (code == 1)
						{
							Intent i = new Intent(getApplicationContext(), ActiviteitenActivity.class);
							i.putExtra("toastMessageBlue", mess);
							startActivity(i);
							finish();
						}
						else
                            toastMessageRed(mess);
					}});
			}});
        executor.shutdown();
	}	

	// BEGIN translation
	private void schermTeksten()
	{
		// languageSetting picks the title and message set. Any value other than 1 to 3 falls back
		// to Dutch, and the English and Dutch titles are the same.
		switch (languageSetting) 
		{
            case 1: // engels
                super.setupScreen(R.layout.barcode, "Scan QR code", true);
                schermTekstenEN();
                break;
            case 2: // duits
                super.setupScreen(R.layout.barcode, "Scanne QR code", true);
                schermTekstenDE();
                break;
            case 3: // frans
                super.setupScreen(R.layout.barcode, "Scanner le code QR", true);
                schermTekstenFR();
				break;
            case 0: // nederlands
            default:
                super.setupScreen(R.layout.barcode, "Scan QR code", true);
                schermTekstenNL();
				break;
        }
	}
	private void schermTekstenNL()
	{
		noBarcodeStr = "Deze route kan niet ingelezen worden.";
	}
	private void schermTekstenEN()
	{
		noBarcodeStr = "This route cannot be read.";
	}
	private void schermTekstenDE()
	{
		noBarcodeStr = "Diese Route kann nicht gelesen werden.";
	}
	private void schermTekstenFR()
	{
		noBarcodeStr = "Cette route ne peut pas être lue en.";
	}
	// END translation
}

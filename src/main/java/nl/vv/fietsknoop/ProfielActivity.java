/*
 * Runs the account profile screen. It loads the stored registration and the server's newsletter
 * and findability flags, lets the user set or clear a square profile photo from the camera or
 * gallery, and offers four editor panels for changing the name, password and email address and for
 * removing the account. Every server call follows one pattern: a one-task background executor
 * posts a form body through JSONParser, then a main-looper Handler reads the 'ok' field before
 * touching views or stored data. The registration is a seven-slot string array read and rewritten
 * whole through Interface, so each change copies the untouched slots back unchanged. Leaving by
 * the home button or by back sends any changed checkbox flags before the activity finishes.
 */
package nl.vv.fietsknoop;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Relies on inherited helpers for the request addresses (baseGetUrl, baseGetWww), languageSetting,
 * the registration id and email copies, the Plus check and the toast and dialog methods used
 * throughout.
 */
public class ProfielActivity extends BaseActivity {

    static final int REQUEST_IMAGE_CAPTURE = 1;
    static final int REQUEST_IMAGE_GALLERY = 2;

    /**
     * Both launchers are registered in onCreate because the Activity Result API requires
     * registration before the activity is started; registering them inside a click handler would
     * throw. Their callbacks crop the returned image and upload it.
     */
    ActivityResultLauncher<Intent> activityLauncherCapture;
    ActivityResultLauncher<Intent> activityLauncherGallery;


    /**
     * Flag values last read from the server, where 1 means on and 0 means off. saveData compares
     * against them so that an unchanged screen sends nothing. They stay 0 until jsonLoadData gets
     * an answer with both keys.
     */
    int dataNieuwsbrief = 0;
    int dataVindbaar = 0;
    /**
     * Checkbox states captured by saveData. The background task in jsonSaveData reads these fields
     * when it builds its request body, so they must be set before that method is called.
     */
    int saveNieuwsbrief = 0;
    int saveVindbaar = 0;

    /**
     * encodedImage holds the Base64 JPEG text of the most recent upload, taken before form
     * encoding.
     */
    String regId, encodedImage;

    /**
     * linearProfile is the main panel. Each of the other four is an editor that a goto method
     * shows while hiding linearProfile. The matching cancel method, or a successful save, swaps
     * them back.
     */
    LinearLayout linearProfile, linearUsername, linearPassword, linearEmailadd, linearOpheffen;
    /**
     * Language-specific texts filled by the schermTeksten methods: the confirmation question for
     * account removal and the 'incomplete input' dialog message. They are null until schermTeksten
     * has run.
     */
    String opheffenZekerStr, nietCompleetStr;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home, the action bar up arrow, does the same as back: it sends changed flags, then
        // closes the screen. The method returns true for every item, so no item is passed on to
        // the superclass.
        if (item.getItemId() == android.R.id.home) {
            saveData();
            finish();
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Texts are set first so that titles and both message strings exist. The back callback and
        // result launchers are registered next, and loadData at the end starts the first server
        // request.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profiel);

        schermTeksten();

        // An enabled callback replaces the default back behaviour, so finish has to be called here
        // explicitly after saving; without that call, back would leave the screen open.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Log.e("MVV ProfielActivity", "handleOnBackPressed");
                saveData();
                finish();
            }
        });

        // The five panels are looked up once and kept in fields, because the goto, cancel and
        // parse methods all switch their visibility.
        linearProfile = (LinearLayout) findViewById(R.id.changeProfile);
        linearUsername = (LinearLayout) findViewById(R.id.changeUsername);
        linearPassword = (LinearLayout) findViewById(R.id.changePassword);
        linearEmailadd = (LinearLayout) findViewById(R.id.changeEmailadd);
        linearOpheffen = (LinearLayout) findViewById(R.id.changeOpheffen);

        activityLauncherCapture = registerForActivityResult
                (new ActivityResultContracts.StartActivityForResult(), result -> {
                            if (result.getResultCode() == Activity.RESULT_OK) {
                                Intent data = result.getData();
                                if (data != null) {
                                    Bundle extras = data.getExtras();
                                    if (extras != null) {
                                        Bitmap imageBitmap = (Bitmap) extras.get("data");
                                        if (imageBitmap != null) {
                                            // Crop to a centred square
                                            int width = imageBitmap.getWidth();
                                            int height = imageBitmap.getHeight();
                                            // The shorter side sets the square and the centre is
                                            // kept. For 640x480, min is 480 and the crop starts at
                                            // x = (640-480)/2 = 80, y = 0. For 480x640 it starts
                                            // at x = 0, y = 80. Equal sides give offset 0,0 and
                                            // the whole image.
                                            int min = width;
                                            if (width >= height) min = height;
                                            imageBitmap = Bitmap.createBitmap(imageBitmap, (width - min) / 2, (height - min) / 2, min, min);
                                            // The cropped image is shown before the upload answer
                                            // arrives. Only a successful reply calls loadData,
                                            // which redraws the view from the stored value.
                                            ImageView imageView = (ImageView) findViewById(R.id.imagePfoto);
                                            imageView.setImageBitmap(imageBitmap);

                                            uploadImage(imageBitmap);
                                        }
                                    }
                                }
                            }
                        });

        activityLauncherGallery = registerForActivityResult
                (new ActivityResultContracts.StartActivityForResult(), result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            Uri selectedImage = data.getData();
                            Bitmap bitmap = null;
                            try {
                                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImage);
                            } catch (IOException e) {
                                toastNoData();
                            }
                            if (bitmap != null) {
                                // Crop to a centred square
                                int width = bitmap.getWidth();
                                int height = bitmap.getHeight();
                                int min = width;
                                if (width >= height) min = height;
                                // Same centre-square crop as the camera path. There is no scaling,
                                // so a large gallery image yields a large square and a
                                // correspondingly larger upload.
                                bitmap = Bitmap.createBitmap(bitmap, (width - min) / 2, (height - min) / 2, min, min);
                                ImageView imageView = (ImageView) findViewById(R.id.imagePfoto);
                                imageView.setImageBitmap(bitmap);

                                uploadImage(bitmap);
                            }
                        }
                    }
                });

        EditText but1 = (EditText) findViewById(R.id.usernameUsername);
        // setFilters replaces any input filters the field already had with those returned by
        // EmojiFilter.getFilter.
        but1.setFilters(EmojiFilter.getFilter());

        // loadData runs last because it needs the views looked up above, and its server reply sets
        // the checkboxes.
        loadData();

    }

    /**
     * Shows the stored photo when slot 6 of the registration is non-empty and hides the ImageView
     * when it is empty, then asks the server for the checkbox flags. It is called again after a
     * photo upload or delete to redraw from the updated slot.
     */
    private void loadData() {
        Interface mainInterface = new Interface();

        String[] registration = mainInterface.getRegistration(this);

        ImageView imageView = (ImageView) findViewById(R.id.imagePfoto);
        if (registration[6].length() > 0) {
            mainInterface.loadImage(imageView, registration[6]);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }

        jsonLoadData();
    }

    /**
     * Turns each checkbox into 0 or 1 and calls jsonSaveData only when at least one differs from
     * the last loaded value. For example, with loaded nieuwsbrief=1 and vindbaar=0, unticking the
     * newsletter gives saveNieuwsbrief=0, so the body becomes nieuwsbrief=0&vindbaar=0.
     */
    private void saveData() {
        CheckBox but1 = (CheckBox) findViewById(R.id.checkNieuwsbrief);
        saveNieuwsbrief = 0;
        if (but1.isChecked()) saveNieuwsbrief = 1;

        CheckBox but2 = (CheckBox) findViewById(R.id.checkVindbaar);
        saveVindbaar = 0;
        if (but2.isChecked()) saveVindbaar = 1;

        if (saveNieuwsbrief != dataNieuwsbrief || saveVindbaar != dataVindbaar)
            jsonSaveData();

        // The result is set even when nothing changed. Both callers call finish right after this,
        // so a save request keeps running while the activity closes.
        setResult(RESULT_OK);
    }

    /**
     * Fetches the flags with an empty POST body. The executor runs one task, and calling shutdown
     * right after execute lets that task finish before the thread ends, so no thread is kept
     * between calls. The main-looper Handler brings the result back to the UI thread, where views
     * may be changed.
     */
    private void jsonLoadData() {
        ExecutorService singleService = Executors.newSingleThreadExecutor();
        Handler uiHandler = new Handler(Looper.getMainLooper());
        singleService.execute(new Runnable() {
            @Override
            public void run() {
                String uri = baseGetUrl("profiel-dataGet", "");
                JSONParser jsonParser = new JSONParser();
                JSONObject finalJson = jsonParser.getJSONObjectFromUrlPost(uri, "");

                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null object is treated as no server answer. Missing keys raise
                        // JSONException. If 'ok' itself is missing it stays 0, so
                        // toastErrorUnknown is followed by toastNoData.
                        if (finalJson == null) {
                            toastNoServer();
                        } else {
                            int ok = 0;
                            try {
                                ok = finalJson.getInt("ok");
                                dataNieuwsbrief = finalJson.getInt("nieuwsbrief");
                                dataVindbaar = finalJson.getInt("vindbaar");
                            } catch (JSONException e) {
                                toastErrorUnknown();
                            }
                            // Checkboxes are updated only when ok is 1. Any other value leaves
                            // them unchanged and shows toastNoData.
                            if (ok == 1) {
                                CheckBox but1 = (CheckBox) findViewById(R.id.checkNieuwsbrief);
                                but1.setChecked(dataNieuwsbrief == 1);
                                CheckBox but2 = (CheckBox) findViewById(R.id.checkVindbaar);
                                but2.setChecked(dataVindbaar == 1);
                            } else {
                                toastNoData();
                            }
                        }
                    }
                });
            }
        });
        singleService.shutdown();
    }

    /**
     * Posts both flags as a form body to the put endpoint. Only failures are reported, so a
     * successful save gives no feedback.
     */
    private void jsonSaveData() {
        ExecutorService singleService = Executors.newSingleThreadExecutor();
        Handler uiHandler = new Handler(Looper.getMainLooper());
        singleService.execute(new Runnable() {
            @Override
            public void run() {
                String uri = baseGetUrl("profiel-dataPut", "");
                JSONParser jsonParser = new JSONParser();
                // saveNieuwsbrief and saveVindbaar are read here on the background thread, after
                // saveData has set them on the UI thread.
                JSONObject finalJson = jsonParser.getJSONObjectFromUrlPost(uri, "nieuwsbrief=" + saveNieuwsbrief + "&vindbaar=" + saveVindbaar);
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (finalJson == null) {
                            toastNoServer();
                        } else {
                            int ok = 0;
                            try {
                                ok = finalJson.getInt("ok");
                            } catch (JSONException e) {
                                toastErrorUnknown();
                            }
                            // When 'ok' is missing, toastErrorUnknown is shown and then
                            // toastNoData, since ok stays 0.
                            if (ok != 1) toastNoData();
                        }
                    }
                });
            }
        });
        singleService.shutdown();

    }

    /**
     * Checks first that the device has any camera, then the runtime CAMERA permission. When the
     * permission is missing it is requested with code 3, and startCamera waits for
     * onRequestPermissionsResult; when it is already granted, the camera opens directly.
     */
    public void profielCamera(View view) {
        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            if (checkCallingOrSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                final String[] permissions = new String[]{
                        Manifest.permission.CAMERA
                };
                // The request is asynchronous: this method returns at once, and the answer arrives
                // in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, permissions, 3);
            } else {
                startCamera();
            }
        } else {
            toastNoCamera();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            toastNoCamera();
        }
    }

    /**
     * Taking photos depends on getRegistrationReclamevrij; when it is false the user sees
     * toastNoPlus instead. If no app handles ACTION_IMAGE_CAPTURE, the method returns without any
     * message.
     */
    public void startCamera() {
        boolean regReclamevrij = getRegistrationReclamevrij();
        if (regReclamevrij) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                activityLauncherCapture.launch(takePictureIntent);
            }
        } else {
            toastNoPlus();
        }
    }

    /**
     * Uses the same gate as the camera. It opens the system picker on external image content and
     * passes the result to the gallery launcher.
     */
    public void profielLibrary(View view) {
        boolean regReclamevrij = getRegistrationReclamevrij();
        if (regReclamevrij) {
            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            activityLauncherGallery.launch(photoPickerIntent);
        } else {
            toastNoPlus();
        }
    }

    /**
     * Clears the preview at once, before the server answers. On success jsonDeleteImage empties
     * slot 6, and the loadData it calls then hides the ImageView.
     */
    public void profielDelete(View view) {
        boolean regReclamevrij = getRegistrationReclamevrij();
        if (regReclamevrij) {
            ImageView imageView = (ImageView) findViewById(R.id.imagePfoto);
            imageView.setImageDrawable(null);
            deleteImage();
        } else {
            toastNoPlus();
        }
    }

    /**
     * Compresses at JPEG quality 95 and Base64-encodes with DEFAULT flags, which break lines every
     * 76 characters and add a trailing newline. Base64 output can contain '+', '/' and '=', which
     * carry meaning in a form body, so the text goes through formEncode before it becomes the
     * 'data' field.
     */
    private void uploadImage(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        encodedImage = Base64.encodeToString(byteArray, Base64.DEFAULT);

        jsonUploadImage(formEncode(encodedImage));
    }

    private void deleteImage() {
        jsonDeleteImage();
    }

    /**
     * Shows a progress dialog on the calling UI thread and posts the image to an address built by
     * baseGetWww, not baseGetUrl. Dismissing the dialog is the first step of the reply, so it
     * closes before any toast on every outcome.
     */
    private void jsonUploadImage(String data) {
        ExecutorService singleService = Executors.newSingleThreadExecutor();
        Handler uiHandler = new Handler(Looper.getMainLooper());

        ProgressHelper progress = new ProgressHelper();
        ProgressHelper.showDialog(this, "Loading...");

        singleService.execute(new Runnable() {
            @Override
            public void run() {
                String uri = baseGetWww("profiel-fotoUpl", "");
                JSONParser jsonParser = new JSONParser();
                JSONObject finalJson = jsonParser.getJSONObjectFromUrlPost(uri, "data=" + data);
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (progress != null) ProgressHelper.dismissDialog();

                        if (finalJson == null) {
                            toastNoServer();
                        } else {
                            int ok = 0;
                            String mess = "";
                            String pfoto = "";
                            try {
                                ok = finalJson.getInt("ok");
                                mess = finalJson.getString("mess");
                                pfoto = finalJson.getString("pfoto");
                            } catch (JSONException e) {
                                toastErrorUnknown();
                            }
                            // On ok 1 the registration is rewritten with slots 0 to 5 copied back
                            // and slot 6 set to the server's 'pfoto' value. loadData then draws
                            // the image and fetches the flags again. A non-empty 'mess' is shown
                            // as a blue toast.
                            if (ok == 1) {
                                Interface mainInterface = new Interface();
                                String[] registration = mainInterface.getRegistration(ProfielActivity.this);
                                mainInterface.setRegistration(ProfielActivity.this, registration[0], registration[1], registration[2], registration[3], registration[4], registration[5], pfoto);

                                if (mess.length() > 0) toastMessageBlue(mess);

                                loadData();
                            } else toastNoData();
                        }
                    }
                });
            }
        });
        singleService.shutdown();
    }

    /**
     * Asks the server to remove the photo, with an empty body. On ok 1, slot 6 becomes empty, so
     * the following loadData hides the ImageView.
     */
    private void jsonDeleteImage() {
        ExecutorService singleService = Executors.newSingleThreadExecutor();
        Handler uiHandler = new Handler(Looper.getMainLooper());

        singleService.execute(new Runnable() {
            @Override
            public void run() {
                String uri = baseGetWww("profiel-fotoDel", "");
                JSONParser jsonParser = new JSONParser();
                JSONObject finalJson = jsonParser.getJSONObjectFromUrlPost(uri, "");
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (finalJson == null) {
                            toastNoServer();
                        } else {
                            int ok = 0;
                            String mess = "";
                            try {
                                ok = finalJson.getInt("ok");
                                mess = finalJson.getString("mess");
                            } catch (JSONException e) {
                                toastErrorUnknown();
                            }
                            if (ok == 1) {
                                Interface mainInterface = new Interface();
                                String[] registration = mainInterface.getRegistration(ProfielActivity.this);
                                // The empty string in slot 6 is what loadData tests for; writing
                                // any non-empty value here would make it try to load an image
                                // again.
                                mainInterface.setRegistration(ProfielActivity.this, registration[0], registration[1], registration[2], registration[3], registration[4], registration[5], "");

                                if (mess.length() > 0) toastMessageBlue(mess);

                                loadData();
                            } else toastNoData();
                        }
                    }
                });
            }
        });
        singleService.shutdown();
    }

    /**
     * Each goto method hides the main panel and shows one editor. Typed values stay until the
     * matching cancel method, or a successful save, clears them.
     */
    public void gotoUsername(View view) {
        linearProfile.setVisibility(View.GONE);
        linearUsername.setVisibility(View.VISIBLE);
    }

    public void gotoPassword(View view) {
        linearProfile.setVisibility(View.GONE);
        linearPassword.setVisibility(View.VISIBLE);
    }

    public void gotoEmailadd(View view) {
        linearProfile.setVisibility(View.GONE);
        linearEmailadd.setVisibility(View.VISIBLE);
    }

    public void gotoOpheffen(View view) {
        linearProfile.setVisibility(View.GONE);
        linearOpheffen.setVisibility(View.VISIBLE);
    }

    /**
     * Requires a name of at least 4 characters and a non-empty password; otherwise it shows
     * nietCompleetStr. The name is Base64-encoded and then URL-encoded: 'abcd' becomes YWJjZA==
     * plus the newline added by DEFAULT, and then YWJjZA%3D%3D%0A.
     */
    public void saveUsername(View view) {
        EditText but1 = (EditText) findViewById(R.id.usernameUsername);
        EditText but2 = (EditText) findViewById(R.id.usernamePassword);

        String username = but1.getText().toString();
        String password = but2.getText().toString();

        if (username.length() < 4 || password.length() == 0) {
            dialogMessageB(nietCompleetStr);
        } else {
            try {
                String encodedName = URLEncoder.encode(Base64.encodeToString(username.getBytes(), Base64.DEFAULT), "utf-8");
                // The plain name is passed along as well, because on success it, not the encoded
                // form, is written to the stored registration.
                parseUsername(username, encodedName, password);
            } catch (UnsupportedEncodingException e) {
                // utf-8 is a charset every Java platform must support, so this branch is not
                // expected to run.
                toastErrorUnknown();
            }

        }
    }

    /**
     * Needs the current password and two new entries of at least 6 characters each. The two new
     * entries are not compared here: both are sent, encoded like the username, and the first one
     * in plain form is stored after success.
     */
    public void savePassword(View view) {
        EditText but1 = (EditText) findViewById(R.id.passwordPassword);
        EditText but2 = (EditText) findViewById(R.id.passwordPassword1);
        EditText but3 = (EditText) findViewById(R.id.passwordPassword2);

        String password = but1.getText().toString();
        String password1 = but2.getText().toString();
        String password2 = but3.getText().toString();

        if (password.length() == 0 || password1.length() < 6 || password2.length() < 6) {
            dialogMessageB(nietCompleetStr);
        } else {
            try {
                String encodedPass1 = URLEncoder.encode(Base64.encodeToString(password1.getBytes(), Base64.DEFAULT), "utf-8");
                String encodedPass2 = URLEncoder.encode(Base64.encodeToString(password2.getBytes(), Base64.DEFAULT), "utf-8");
                parsePassword(password1, encodedPass1, encodedPass2, password);
            } catch (UnsupportedEncodingException e) {
                toastErrorUnknown();
            }
        }
    }

    /**
     * Only checks that both fields are non-empty; the address format is not checked before it is
     * sent.
     */
    public void saveEmailadd(View view) {
        EditText but1 = (EditText) findViewById(R.id.emailaddEmailadd);
        EditText but2 = (EditText) findViewById(R.id.emailaddPassword);

        String email = but1.getText().toString();
        String password = but2.getText().toString();

        if (email.length() == 0 || password.length() == 0) {
            dialogMessageB(nietCompleetStr);
        } else {
            parseEmailadd(email, password);
        }
    }

    /**
     * After the non-empty check, it asks for confirmation in a dialog titled with the removal
     * button's text. Yes calls parseOpheffen with the password captured in inputPW; No runs
     * cancelOpheffen, which clears the field and returns to the main panel.
     */
    public void saveOpheffen(View view) {
        EditText but1 = (EditText) findViewById(R.id.opheffenPassword);

        String password = but1.getText().toString();

        if (password.length() == 0) {
            dialogMessageB(nietCompleetStr);
        } else {

            final String inputPW = password;
            Button button = (Button) findViewById(R.id.buttonOpheffen);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(button.getText());
            builder.setMessage(opheffenZekerStr);
            builder.setPositiveButton(getJaStr(), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int index) {
                    parseOpheffen(inputPW);
                }
            });
            builder.setNegativeButton(getNeeStr(), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int index) {
                    cancelOpheffen(null);
                }
            });

            builder.show();
        }
    }

    /**
     * Each cancel method clears its inputs before switching back, so a reopened editor starts
     * empty.
     */
    public void cancelUsername(View view) {
        EditText but1 = (EditText) findViewById(R.id.usernameUsername);
        but1.setText("");
        EditText but2 = (EditText) findViewById(R.id.usernamePassword);
        but2.setText("");

        linearProfile.setVisibility(View.VISIBLE);
        linearUsername.setVisibility(View.GONE);
    }

    public void cancelPassword(View view) {
        EditText but1 = (EditText) findViewById(R.id.passwordPassword);
        but1.setText("");
        EditText but2 = (EditText) findViewById(R.id.passwordPassword1);
        but2.setText("");
        EditText but3 = (EditText) findViewById(R.id.passwordPassword2);
        but3.setText("");

        linearProfile.setVisibility(View.VISIBLE);
        linearPassword.setVisibility(View.GONE);
    }

    public void cancelEmailadd(View view) {
        EditText but1 = (EditText) findViewById(R.id.emailaddEmailadd);
        but1.setText("");
        EditText but2 = (EditText) findViewById(R.id.emailaddPassword);
        but2.setText("");

        linearProfile.setVisibility(View.VISIBLE);
        linearEmailadd.setVisibility(View.GONE);
    }

    /**
     * Called with null from the confirmation dialog's No button; the view argument is not used.
     */
    public void cancelOpheffen(View view) {
        EditText but1 = (EditText) findViewById(R.id.opheffenPassword);
        but1.setText("");

        linearProfile.setVisibility(View.VISIBLE);
        linearOpheffen.setVisibility(View.GONE);
    }

    /**
     * Sends the encoded name and the password passed through mainInterface.b64encode. The same
     * Interface instance created on the background thread is used again in the reply. Any
     * non-empty 'message' is shown in a dialog whether or not ok is 1.
     */
    private void parseUsername(String gebruiker, String gebruikerE, String wachtwoord) {
        ExecutorService singleService = Executors.newSingleThreadExecutor();
        Handler uiHandler = new Handler(Looper.getMainLooper());
        singleService.execute(new Runnable() {
            @Override
            public void run() {
                Interface mainInterface = new Interface();

                String uri = baseGetUrl("username-wijzigen", "");
                JSONParser jsonParser = new JSONParser();
                JSONObject finalJson = jsonParser.getJSONObjectFromUrlPost(uri, "username=" + gebruikerE + "&wachtwoord64=" + mainInterface.b64encode(wachtwoord));

                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (finalJson == null) {
                            toastNoServer();
                        } else {
                            int ok = 0;
                            String message = "";
                            try {
                                ok = finalJson.getInt("ok");
                                message = finalJson.getString("message");
                            } catch (JSONException e) {
                                toastErrorUnknown();
                            }
                            if (ok == 1) {
                                String[] registration = mainInterface.getRegistration(ProfielActivity.this);
                                // Slot 3 takes the plain new name; all other slots are copied back
                                // as they were.
                                mainInterface.setRegistration(ProfielActivity.this, registration[0], registration[1], registration[2], gebruiker, registration[4], registration[5], registration[6]);

                                EditText but1 = (EditText) findViewById(R.id.usernameUsername);
                                but1.setText("");
                                EditText but2 = (EditText) findViewById(R.id.usernamePassword);
                                but2.setText("");

                                linearProfile.setVisibility(View.VISIBLE);
                                linearUsername.setVisibility(View.GONE);
                            }
                            if (message.length() > 0) dialogMessageB(message);
                        }
                    }
                });
            }
        });
        singleService.shutdown();
    }

    /**
     * wachtwoord is the plain new password, wachtwoord1 and wachtwoord2 are the encoded new
     * entries, and oldwachtw is the current password used to authorise the change.
     */
    private void parsePassword(String wachtwoord, String wachtwoord1, String wachtwoord2, String oldwachtw) {
        ExecutorService singleService = Executors.newSingleThreadExecutor();
        Handler uiHandler = new Handler(Looper.getMainLooper());
        singleService.execute(new Runnable() {
            @Override
            public void run() {
                Interface mainInterface = new Interface();

                String uri = baseGetUrl("wachtwoord-wijzigen", "");
                JSONParser jsonParser = new JSONParser();
                JSONObject finalJson = jsonParser.getJSONObjectFromUrlPost(uri, "&pw1=" + wachtwoord1 + "&pw2=" + wachtwoord2 + "&wachtwoord64=" + mainInterface.b64encode(oldwachtw));

                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (finalJson == null) {
                            toastNoServer();
                        } else {
                            int ok = 0;
                            String message = "";
                            try {
                                ok = finalJson.getInt("ok");
                                message = finalJson.getString("message");
                            } catch (JSONException e) {
                                toastErrorUnknown();
                            }
                            if (ok == 1) {
                                String[] registration = mainInterface.getRegistration(ProfielActivity.this);
                                // Slot 2 takes the plain new password, so the stored registration
                                // holds the value the server now expects.
                                mainInterface.setRegistration(ProfielActivity.this, registration[0], registration[1], wachtwoord, registration[3], registration[4], registration[5], registration[6]);

                                EditText but1 = (EditText) findViewById(R.id.passwordPassword);
                                but1.setText("");
                                EditText but2 = (EditText) findViewById(R.id.passwordPassword1);
                                but2.setText("");
                                EditText but3 = (EditText) findViewById(R.id.passwordPassword2);
                                but3.setText("");

                                linearProfile.setVisibility(View.VISIBLE);
                                linearPassword.setVisibility(View.GONE);
                            }
                            if (message.length() > 0) dialogMessageB(message);
                        }
                    }
                });
            }
        });
        singleService.shutdown();
    }

    /**
     * The address is form-encoded into the body; the plain address is kept for storing after
     * success.
     */
    private void parseEmailadd(String emailadres, String passwrd) {
        ExecutorService singleService = Executors.newSingleThreadExecutor();
        Handler uiHandler = new Handler(Looper.getMainLooper());
        singleService.execute(new Runnable() {
            @Override
            public void run() {
                Interface mainInterface = new Interface();

                String uri = baseGetUrl("emailadres-wijzigen", "");
                JSONParser jsonParser = new JSONParser();
                JSONObject finalJson = jsonParser.getJSONObjectFromUrlPost(uri, "email=" + formEncode(emailadres) + "&wachtwoord64=" + mainInterface.b64encode(passwrd));

                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (finalJson == null) {
                            toastNoServer();
                        } else {
                            int ok = 0;
                            String message = "";
                            try {
                                ok = finalJson.getInt("ok");
                                message = finalJson.getString("message");
                            } catch (JSONException e) {
                                toastErrorUnknown();
                            }
                            if (ok == 1) {
                                String[] registration = mainInterface.getRegistration(ProfielActivity.this);
                                mainInterface.setRegistration(ProfielActivity.this, registration[0], emailadres, registration[2], registration[3], registration[4], registration[5], registration[6]);

                                // Besides slot 1 of the stored registration, the inherited copy is
                                // updated too, so the rest of the app sees the new address without
                                // reading the registration again.
                                baseRegistrationEm = emailadres;

                                EditText but1 = (EditText) findViewById(R.id.emailaddEmailadd);
                                but1.setText("");
                                EditText but2 = (EditText) findViewById(R.id.emailaddPassword);
                                but2.setText("");

                                linearProfile.setVisibility(View.VISIBLE);
                                linearEmailadd.setVisibility(View.GONE);
                            }
                            if (message.length() > 0) dialogMessageB(message);
                        }
                    }
                });
            }
        });
        singleService.shutdown();
    }

    /**
     * On ok 1, all seven registration slots are emptied, baseRegistrationId becomes 0 and
     * baseRegistrationEm empty, then RESULT_OK is set and the screen closes. The server message is
     * shown only when ok is not 1.
     */
    private void parseOpheffen(String wachtwoord) {
        ExecutorService singleService = Executors.newSingleThreadExecutor();
        Handler uiHandler = new Handler(Looper.getMainLooper());
        singleService.execute(new Runnable() {
            @Override
            public void run() {
                Interface mainInterface = new Interface();

                String uri = baseGetUrl("verwijderen-account", "");
                JSONParser jsonParser = new JSONParser();
                JSONObject finalJson = jsonParser.getJSONObjectFromUrlPost(uri, "wachtwoord64=" + mainInterface.b64encode(wachtwoord));

                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (finalJson == null) {
                            toastNoServer();
                        } else {
                            int ok = 0;
                            String message = "";
                            try {
                                ok = finalJson.getInt("ok");
                                message = finalJson.getString("message");
                            } catch (JSONException e) {
                                toastErrorUnknown();
                            }
                            if (ok == 1) {
                                mainInterface.getRegistration(ProfielActivity.this);
                                // Writing seven empty strings removes the stored name, email,
                                // password and photo in one call.
                                mainInterface.setRegistration(ProfielActivity.this, "", "", "", "", "", "", "");
                                baseRegistrationId = 0;
                                baseRegistrationEm = "";

                                setResult(RESULT_OK);
                                finish();
                            } else {
                                if (message.length() > 0) dialogMessageB(message);
                            }
                        }
                    }
                });
            }
        });
        singleService.shutdown();
    }

    /**
     * languageSetting picks the texts: 1 English, 2 German, 3 French, and any other value Dutch.
     * Each branch also passes the localized screen title to setupScreen.
     */
    private void schermTeksten() {
        switch (languageSetting) {
            case 1:
                super.setupScreen(R.layout.profiel, "Profile", true);
                schermTekstenEN();
                break;
            case 2:
                super.setupScreen(R.layout.profiel, "Profil", true);
                schermTekstenDE();
                break;
            case 3:
                super.setupScreen(R.layout.profiel, "Profil", true);
                schermTekstenFR();
                break;
            default:
                super.setupScreen(R.layout.profiel, "Profiel", true);
                schermTekstenNL();
                break;
        }
    }

    /**
     * Each language method sets the same views and the same two message strings. A view added to
     * the layout must be filled in all four methods, or it keeps its layout text in the languages
     * that skip it.
     */
    private void schermTekstenNL() {
        TextView but101 = (TextView) findViewById(R.id.titelAccount);
        // The account number is read from baseRegistrationId once, when the screen is built; later
        // changes to that value do not update this title.
        but101.setText("Fietsknoop account " + baseRegistrationId);


        TextView but201 = (TextView) findViewById(R.id.titelFoto);
        but201.setText("Profielfoto");

        TextView but202 = (TextView) findViewById(R.id.tekstFoto);
        but202.setText("Stel je eigen foto in [+]");

        Button but211 = (Button) findViewById(R.id.buttonCamera);
        but211.setText("Maken");
        Button but212 = (Button) findViewById(R.id.buttonLibrary);
        but212.setText("Kiezen");
        Button but213 = (Button) findViewById(R.id.buttonDelete);
        but213.setText("Legen");

        CheckBox but221 = (CheckBox) findViewById(R.id.checkNieuwsbrief);
        but221.setText("Ontvang de nieuwsbrief");
        CheckBox but222 = (CheckBox) findViewById(R.id.checkVindbaar);
        but222.setText("Profiel vindbaar bij het zoeken naar Vrienden");


        TextView but301 = (TextView) findViewById(R.id.titelUsername);
        but301.setText("Fietsknoop naam wijzigen");

        TextView but302 = (TextView) findViewById(R.id.tekstUsername);
        but302.setText("Wijzig je Fietsknoop naam.");

        TextView but311 = (TextView) findViewById(R.id.usernameUNtext);
        but311.setText("Nieuwe naam");
        EditText but312 = (EditText) findViewById(R.id.usernameUsername);
        but312.setHint("Minstens 4 tekens");
        TextView but321 = (TextView) findViewById(R.id.usernamePWtext);
        but321.setText("Wachtwoord");
        EditText but322 = (EditText) findViewById(R.id.usernamePassword);
        but322.setHint("Je wachtwoord");
        Button but341 = (Button) findViewById(R.id.buttonUsername);
        but341.setText("Fietsknoop naam wijzigen");
        Button but342 = (Button) findViewById(R.id.saveUsername);
        but342.setText("Opslaan");
        Button but343 = (Button) findViewById(R.id.cancelUsername);
        but343.setText("Annuleren");


        TextView but401 = (TextView) findViewById(R.id.titelPassword);
        but401.setText("Wachtwoord wijzigen");

        TextView but402 = (TextView) findViewById(R.id.tekstPassword);
        but402.setText("Wijzig je wachtwoord.");

        TextView but411 = (TextView) findViewById(R.id.passwordPWtext);
        but411.setText("Huidig");
        EditText but412 = (EditText) findViewById(R.id.passwordPassword);
        but412.setHint("Je wachtwoord");
        TextView but421 = (TextView) findViewById(R.id.passwordP1text);
        but421.setText("Nieuw");
        EditText but422 = (EditText) findViewById(R.id.passwordPassword1);
        but422.setHint("Minstens 6 tekens");
        TextView but431 = (TextView) findViewById(R.id.passwordP2text);
        but431.setText("Herhaal");
        EditText but432 = (EditText) findViewById(R.id.passwordPassword2);
        but432.setHint("Voor verificatie");
        Button but441 = (Button) findViewById(R.id.buttonPassword);
        but441.setText("Wachtwoord wijzigen");
        Button but442 = (Button) findViewById(R.id.savePassword);
        but442.setText("Opslaan");
        Button but443 = (Button) findViewById(R.id.cancelPassword);
        but443.setText("Annuleren");


        TextView but501 = (TextView) findViewById(R.id.titelEmailadd);
        but501.setText("Emailadres wijzigen");

        TextView but502 = (TextView) findViewById(R.id.tekstEmailadd);
        but502.setText("Wijzig je emailadres.");

        TextView but511 = (TextView) findViewById(R.id.emailaddEMtext);
        but511.setText("Nieuw adres");
        EditText but512 = (EditText) findViewById(R.id.emailaddEmailadd);
        but512.setHint("Nieuw emailadres");
        TextView but521 = (TextView) findViewById(R.id.emailaddPWtext);
        but521.setText("Wachtwoord");
        EditText but522 = (EditText) findViewById(R.id.emailaddPassword);
        but522.setHint("Je wachtwoord");
        Button but541 = (Button) findViewById(R.id.buttonEmailadd);
        but541.setText("Emailadres wijzigen");
        Button but542 = (Button) findViewById(R.id.saveEmailadd);
        but542.setText("Opslaan");
        Button but543 = (Button) findViewById(R.id.cancelEmailadd);
        but543.setText("Annuleren");


        TextView but601 = (TextView) findViewById(R.id.titelOpheffen);
        but601.setText("Account verwijderen");

        TextView but602 = (TextView) findViewById(R.id.tekstOpheffen);
        but602.setText("Je account met alle gegevens wordt definitief verwijderd.");

        TextView but611 = (TextView) findViewById(R.id.opheffenPWtext);
        but611.setText("Wachtwoord");
        EditText but612 = (EditText) findViewById(R.id.opheffenPassword);
        but612.setHint("Je wachtwoord");
        Button but641 = (Button) findViewById(R.id.buttonOpheffen);
        but641.setText("Account verwijderen");
        Button but642 = (Button) findViewById(R.id.saveOpheffen);
        but642.setText("Verwijderen");
        Button but643 = (Button) findViewById(R.id.cancelOpheffen);
        but643.setText("Annuleren");

        // Read by saveOpheffen's confirmation dialog and by every input check that finds a field
        // incomplete.
        opheffenZekerStr = "Weet je het zeker?";
        nietCompleetStr = "Niet alle gegevens zijn volledig ingevuld.";
    }

    /**
     * English texts for languageSetting 1, covering the same views and strings as the Dutch
     * method.
     */
    private void schermTekstenEN() {
        TextView but101 = (TextView) findViewById(R.id.titelAccount);
        but101.setText("Fietsknoop account " + baseRegistrationId);


        TextView but201 = (TextView) findViewById(R.id.titelFoto);
        but201.setText("Profile photo");

        TextView but202 = (TextView) findViewById(R.id.tekstFoto);
        but202.setText("Set your own photo [+]");

        Button but211 = (Button) findViewById(R.id.buttonCamera);
        but211.setText("Take");
        Button but212 = (Button) findViewById(R.id.buttonLibrary);
        but212.setText("Choose");
        Button but213 = (Button) findViewById(R.id.buttonDelete);
        but213.setText("Delete");

        CheckBox but221 = (CheckBox) findViewById(R.id.checkNieuwsbrief);
        but221.setText("Receive the newsletter");
        CheckBox but222 = (CheckBox) findViewById(R.id.checkVindbaar);
        but222.setText("Profile findable when searching for Friends");


        TextView but301 = (TextView) findViewById(R.id.titelUsername);
        but301.setText("Change Fietsknoop name");

        TextView but302 = (TextView) findViewById(R.id.tekstUsername);
        but302.setText("Change your Fietsknoop name.");

        TextView but311 = (TextView) findViewById(R.id.usernameUNtext);
        but311.setText("New name");
        EditText but312 = (EditText) findViewById(R.id.usernameUsername);
        but312.setHint("At least 4 characters");
        TextView but321 = (TextView) findViewById(R.id.usernamePWtext);
        but321.setText("Password");
        EditText but322 = (EditText) findViewById(R.id.usernamePassword);
        but322.setHint("Your password");
        Button but341 = (Button) findViewById(R.id.buttonUsername);
        but341.setText("Change Fietsknoop name");
        Button but342 = (Button) findViewById(R.id.saveUsername);
        but342.setText("Save");
        Button but343 = (Button) findViewById(R.id.cancelUsername);
        but343.setText("Cancel");


        TextView but401 = (TextView) findViewById(R.id.titelPassword);
        but401.setText("Change password");

        TextView but402 = (TextView) findViewById(R.id.tekstPassword);
        but402.setText("Change your password.");

        TextView but411 = (TextView) findViewById(R.id.passwordPWtext);
        but411.setText("Current");
        EditText but412 = (EditText) findViewById(R.id.passwordPassword);
        but412.setHint("Your password");
        TextView but421 = (TextView) findViewById(R.id.passwordP1text);
        but421.setText("New");
        EditText but422 = (EditText) findViewById(R.id.passwordPassword1);
        but422.setHint("At least 6 characters");
        TextView but431 = (TextView) findViewById(R.id.passwordP2text);
        but431.setText("Repeat");
        EditText but432 = (EditText) findViewById(R.id.passwordPassword2);
        but432.setHint("For verification");
        Button but441 = (Button) findViewById(R.id.buttonPassword);
        but441.setText("Change password");
        Button but442 = (Button) findViewById(R.id.savePassword);
        but442.setText("Save");
        Button but443 = (Button) findViewById(R.id.cancelPassword);
        but443.setText("Cancel");


        TextView but501 = (TextView) findViewById(R.id.titelEmailadd);
        but501.setText("Change email address");

        TextView but502 = (TextView) findViewById(R.id.tekstEmailadd);
        but502.setText("Change your email address.");

        TextView but511 = (TextView) findViewById(R.id.emailaddEMtext);
        but511.setText("New address");
        EditText but512 = (EditText) findViewById(R.id.emailaddEmailadd);
        but512.setHint("New email address");
        TextView but521 = (TextView) findViewById(R.id.emailaddPWtext);
        but521.setText("Password");
        EditText but522 = (EditText) findViewById(R.id.emailaddPassword);
        but522.setHint("Your password");
        Button but541 = (Button) findViewById(R.id.buttonEmailadd);
        but541.setText("Change email address");
        Button but542 = (Button) findViewById(R.id.saveEmailadd);
        but542.setText("Save");
        Button but543 = (Button) findViewById(R.id.cancelEmailadd);
        but543.setText("Cancel");


        TextView but601 = (TextView) findViewById(R.id.titelOpheffen);
        but601.setText("Delete account");

        TextView but602 = (TextView) findViewById(R.id.tekstOpheffen);
        but602.setText("Your account with all data will be permanently deleted.");

        TextView but611 = (TextView) findViewById(R.id.opheffenPWtext);
        but611.setText("Password");
        EditText but612 = (EditText) findViewById(R.id.opheffenPassword);
        but612.setHint("Your password");
        Button but641 = (Button) findViewById(R.id.buttonOpheffen);
        but641.setText("Delete account");
        Button but642 = (Button) findViewById(R.id.saveOpheffen);
        but642.setText("Delete");
        Button but643 = (Button) findViewById(R.id.cancelOpheffen);
        but643.setText("Cancel");

        // Also used by the confirmation and validation dialogs, so both must be set here just as
        // in the Dutch method.
        opheffenZekerStr = "Are you sure?";
        nietCompleetStr = "All data has not yet been fully completed.";
    }

    /**
     * German texts for languageSetting 2, covering the same views and strings as the Dutch method.
     */
    private void schermTekstenDE() {
        TextView but101 = (TextView) findViewById(R.id.titelAccount);
        but101.setText("Fietsknoop Account " + baseRegistrationId);


        TextView but201 = (TextView) findViewById(R.id.titelFoto);
        but201.setText("Profilfoto");

        TextView but202 = (TextView) findViewById(R.id.tekstFoto);
        but202.setText("Stellen Sie Ihr eigenes Foto ein [+]");

        Button but211 = (Button) findViewById(R.id.buttonCamera);
        but211.setText("Machen");
        Button but212 = (Button) findViewById(R.id.buttonLibrary);
        but212.setText("Wählen");
        Button but213 = (Button) findViewById(R.id.buttonDelete);
        but213.setText("Löschen");

        CheckBox but221 = (CheckBox) findViewById(R.id.checkNieuwsbrief);
        but221.setText("Erhalten Sie den Newsletter");
        CheckBox but222 = (CheckBox) findViewById(R.id.checkVindbaar);
        but222.setText("Profil auffindbar bei der Suche nach Freunden");


        TextView but301 = (TextView) findViewById(R.id.titelUsername);
        but301.setText("Fietsknoop-Name ändern");

        TextView but302 = (TextView) findViewById(R.id.tekstUsername);
        but302.setText("Ändern Sie Ihre Fietsknoop-Name.");

        TextView but311 = (TextView) findViewById(R.id.usernameUNtext);
        but311.setText("Neuer Name");
        EditText but312 = (EditText) findViewById(R.id.usernameUsername);
        but312.setHint("Mindestens 4 Zeichen");
        TextView but321 = (TextView) findViewById(R.id.usernamePWtext);
        but321.setText("Passwort");
        EditText but322 = (EditText) findViewById(R.id.usernamePassword);
        but322.setHint("Ihr Passwort");
        Button but341 = (Button) findViewById(R.id.buttonUsername);
        but341.setText("Fietsknoop-Name ändern");
        Button but342 = (Button) findViewById(R.id.saveUsername);
        but342.setText("Speichern");
        Button but343 = (Button) findViewById(R.id.cancelUsername);
        but343.setText("Abbrechen");


        TextView but401 = (TextView) findViewById(R.id.titelPassword);
        but401.setText("Passwort ändern");

        TextView but402 = (TextView) findViewById(R.id.tekstPassword);
        but402.setText("Ändern Sie Ihr Passwort.");

        TextView but411 = (TextView) findViewById(R.id.passwordPWtext);
        but411.setText("Aktuell");
        EditText but412 = (EditText) findViewById(R.id.passwordPassword);
        but412.setHint("Ihr Passwort");
        TextView but421 = (TextView) findViewById(R.id.passwordP1text);
        but421.setText("Neues");
        EditText but422 = (EditText) findViewById(R.id.passwordPassword1);
        but422.setHint("Mindestens 6 Zeichen");
        TextView but431 = (TextView) findViewById(R.id.passwordP2text);
        but431.setText("Nogmals");
        EditText but432 = (EditText) findViewById(R.id.passwordPassword2);
        but432.setHint("Zur Verifizierung");
        Button but441 = (Button) findViewById(R.id.buttonPassword);
        but441.setText("Passwort ändern");
        Button but442 = (Button) findViewById(R.id.savePassword);
        but442.setText("Speichern");
        Button but443 = (Button) findViewById(R.id.cancelPassword);
        but443.setText("Abbrechen");


        TextView but501 = (TextView) findViewById(R.id.titelEmailadd);
        but501.setText("E-Mail Adresse ändern");

        TextView but502 = (TextView) findViewById(R.id.tekstEmailadd);
        but502.setText("Ändern Sie Ihre E-Mail Adresse.");

        TextView but511 = (TextView) findViewById(R.id.emailaddEMtext);
        but511.setText("Neue Adresse");
        EditText but512 = (EditText) findViewById(R.id.emailaddEmailadd);
        but512.setHint("Neue E-Mail Adresse");
        TextView but521 = (TextView) findViewById(R.id.emailaddPWtext);
        but521.setText("Passwort");
        EditText but522 = (EditText) findViewById(R.id.emailaddPassword);
        but522.setHint("Ihr Passwort");
        Button but541 = (Button) findViewById(R.id.buttonEmailadd);
        but541.setText("E-Mail Adresse ändern");
        Button but542 = (Button) findViewById(R.id.saveEmailadd);
        but542.setText("Speichern");
        Button but543 = (Button) findViewById(R.id.cancelEmailadd);
        but543.setText("Abbrechen");


        TextView but601 = (TextView) findViewById(R.id.titelOpheffen);
        but601.setText("Account löschen");

        TextView but602 = (TextView) findViewById(R.id.tekstOpheffen);
        but602.setText("Ihr Account mit allen Daten wird dauerhaft gelöscht.");

        TextView but611 = (TextView) findViewById(R.id.opheffenPWtext);
        but611.setText("Passwort");
        EditText but612 = (EditText) findViewById(R.id.opheffenPassword);
        but612.setHint("Ihr Passwort");
        Button but641 = (Button) findViewById(R.id.buttonOpheffen);
        but641.setText("Account löschen");
        Button but642 = (Button) findViewById(R.id.saveOpheffen);
        but642.setText("Löschen");
        Button but643 = (Button) findViewById(R.id.cancelOpheffen);
        but643.setText("Abbrechen");

        // Without these two assignments the German dialogs would show null messages.
        opheffenZekerStr = "Sind Sie sicher?";
        nietCompleetStr = "Alle Daten sind noch nicht vollständig ausgefüllt.";
    }

    /**
     * French texts for languageSetting 3, covering the same views and strings as the Dutch method.
     */
    private void schermTekstenFR() {
        TextView but101 = (TextView) findViewById(R.id.titelAccount);
        but101.setText("Fietsknoop compte" + baseRegistrationId);


        TextView but201 = (TextView) findViewById(R.id.titelFoto);
        but201.setText("Photo de profil");

        TextView but202 = (TextView) findViewById(R.id.tekstFoto);
        but202.setText("Définissez votre propre photo [+]");

        Button but211 = (Button) findViewById(R.id.buttonCamera);
        but211.setText("Prendre");
        Button but212 = (Button) findViewById(R.id.buttonLibrary);
        but212.setText("Choisir");
        Button but213 = (Button) findViewById(R.id.buttonDelete);
        but213.setText("Supprimer");

        CheckBox but221 = (CheckBox) findViewById(R.id.checkNieuwsbrief);
        but221.setText("Recevoir le newsletter");
        CheckBox but222 = (CheckBox) findViewById(R.id.checkVindbaar);
        but222.setText("Profil trouvable quand chercher des Amis");


        TextView but301 = (TextView) findViewById(R.id.titelUsername);
        but301.setText("Changement de Fietsknoop nom");

        TextView but302 = (TextView) findViewById(R.id.tekstUsername);
        but302.setText("Changer votre Fietsknoop nom.");

        TextView but311 = (TextView) findViewById(R.id.usernameUNtext);
        but311.setText("Nouveau nom");
        EditText but312 = (EditText) findViewById(R.id.usernameUsername);
        but312.setHint("Au moins 4 caractères");
        TextView but321 = (TextView) findViewById(R.id.usernamePWtext);
        but321.setText("Mot de passe");
        EditText but322 = (EditText) findViewById(R.id.usernamePassword);
        but322.setHint("Votre mot de passe");
        Button but341 = (Button) findViewById(R.id.buttonUsername);
        but341.setText("Changement de Fietsknoop nom");
        Button but342 = (Button) findViewById(R.id.saveUsername);
        but342.setText("Sauvegarder");
        Button but343 = (Button) findViewById(R.id.cancelUsername);
        but343.setText("Annuler");


        TextView but401 = (TextView) findViewById(R.id.titelPassword);
        but401.setText("Changer de mot de passe");

        TextView but402 = (TextView) findViewById(R.id.tekstPassword);
        but402.setText("Changer votre mot de passe.");

        TextView but411 = (TextView) findViewById(R.id.passwordPWtext);
        but411.setText("Actuel");
        EditText but412 = (EditText) findViewById(R.id.passwordPassword);
        but412.setHint("Votre mot de passe");
        TextView but421 = (TextView) findViewById(R.id.passwordP1text);
        but421.setText("Nouveau");
        EditText but422 = (EditText) findViewById(R.id.passwordPassword1);
        but422.setHint("Au moins 6 caractères");
        TextView but431 = (TextView) findViewById(R.id.passwordP2text);
        but431.setText("Répéter");
        EditText but432 = (EditText) findViewById(R.id.passwordPassword2);
        but432.setHint("Pour vérification");
        Button but441 = (Button) findViewById(R.id.buttonPassword);
        but441.setText("Changer de mot de passe");
        Button but442 = (Button) findViewById(R.id.savePassword);
        but442.setText("Sauvegarder");
        Button but443 = (Button) findViewById(R.id.cancelPassword);
        but443.setText("Annuler");


        TextView but501 = (TextView) findViewById(R.id.titelEmailadd);
        but501.setText("Changement adresse email");

        TextView but502 = (TextView) findViewById(R.id.tekstEmailadd);
        but502.setText("Changer votre addresse email.");

        TextView but511 = (TextView) findViewById(R.id.emailaddEMtext);
        but511.setText("Nouveau adresse");
        EditText but512 = (EditText) findViewById(R.id.emailaddEmailadd);
        but512.setHint("Nouveau adresse email");
        TextView but521 = (TextView) findViewById(R.id.emailaddPWtext);
        but521.setText("Mot de passe");
        EditText but522 = (EditText) findViewById(R.id.emailaddPassword);
        but522.setHint("Votre mot de passe");
        Button but541 = (Button) findViewById(R.id.buttonEmailadd);
        but541.setText("Changement adresse email");
        Button but542 = (Button) findViewById(R.id.saveEmailadd);
        but542.setText("Sauvegarder");
        Button but543 = (Button) findViewById(R.id.cancelEmailadd);
        but543.setText("Annuler");


        TextView but601 = (TextView) findViewById(R.id.titelOpheffen);
        but601.setText("Supprimer le compte");

        TextView but602 = (TextView) findViewById(R.id.tekstOpheffen);
        but602.setText("Votre compte avec toutes les données sera définitivement supprimé.");

        TextView but611 = (TextView) findViewById(R.id.opheffenPWtext);
        but611.setText("Mot de passe");
        EditText but612 = (EditText) findViewById(R.id.opheffenPassword);
        but612.setHint("Votre mot de passe");
        Button but641 = (Button) findViewById(R.id.buttonOpheffen);
        but641.setText("Supprimer le compte");
        Button but642 = (Button) findViewById(R.id.saveOpheffen);
        but642.setText("Supprimer");
        Button but643 = (Button) findViewById(R.id.cancelOpheffen);
        but643.setText("Annuler");

        // Last step of the French texts; both strings must be set before any save or removal
        // button is used.
        opheffenZekerStr = "Êtes-vous sûr ?";
        nietCompleetStr = "Toutes les données n'ont pas encore été complètement complétées.";
    }
}

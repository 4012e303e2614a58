/*
 * Draws an elevation profile from a comma-separated list of heights as a 600 by 150 bitmap. The
 * values are parsed, smoothed twice and drawn as green bars scaled between the lowest and highest
 * raw value. The two extremes are printed as labels, and a black one-pixel border is drawn around
 * the image.
 */
package nl.vv.fietsknoop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class HoogteProfielClass {

  public Bitmap getProfiel(String hoogteString) {

    int bmWidth = 600;
    int bmHeight = 150;
    Bitmap bm       = Bitmap.createBitmap(bmWidth,bmHeight,Bitmap.Config.ARGB_8888);
    Canvas  canvas  = new Canvas(bm);
    canvas.drawBitmap(bm, 0, 0, null);
    canvas.drawRGB(255,255,255);
    String[] hoogteArray = hoogteString.split(",");
    int aantal = hoogteArray.length;
    float[] hoogte = new float[aantal];
    float min_hoogte = 999999;
    float max_hoogte = -999999;
    // Entries that do not parse as integers become 7, and an empty input yields one such entry.
    // Min and max come from these raw values, before smoothing.
    for (int i = 0; i < aantal ; i++) {
      float ix = 7;
      try {
        ix = Integer.parseInt(hoogteArray[i]) ; }
      catch (Exception e) {}
      hoogte[i] = ix;
      if (ix < min_hoogte) { min_hoogte = ix; }
      if (ix > max_hoogte) { max_hoogte = ix; }
    }
    float[] w_hoogte; // uitsmeren
    // Each pass averages every value with its right neighbour and keeps the last one, so 0,10,20
    // becomes 5,15,20 and then 10,17.5,20.
    for (int pass = 0; pass < 2; pass++) {
      w_hoogte = hoogte;
      hoogte = new float[aantal];
      for (int i = 0; i < aantal - 1; i++) {
        hoogte[i] = (w_hoogte[i] + w_hoogte[i + 1]) / 2; }
      hoogte[aantal  - 1] = w_hoogte[aantal  - 1];
    }
    Paint   staaf = new Paint();
    staaf.setColor(0xFF00FF00);
    staaf.setStyle(Paint.Style.FILL);
    double wijdte = (bmWidth * 1.0) / aantal;
    for (int i = 0; i < aantal ; i++) {
      // Maps each value to 0–110 px above a 20 px base. For example, min 10, max 30 and value 20
      // give 55, so the bar top lands at y 75; equal min and max give flat 20 px bars.
      double hprop = (max_hoogte > min_hoogte) ? (hoogte[i] - min_hoogte) / (max_hoogte - min_hoogte) * 110 : 0;
      canvas.drawRect((float)(i * wijdte),bmHeight, (float)((i+1) * wijdte), bmHeight - (float)hprop - 20 , staaf); }
    Paint txt = new Paint();
    txt.setTextSize(32);
    txt.setAntiAlias(true);
    canvas.drawText(max_hoogte + "m",  10,  40, txt);
    canvas.drawText(min_hoogte + "m",  10,  130, txt);
    Paint zwart = new Paint();
    zwart.setColor(0xFF000000);
    zwart.setStrokeWidth(0);
    zwart.setStyle(Paint.Style.STROKE);
    // rand
    canvas.drawLine(0,0,bmWidth-1,0, zwart);
    canvas.drawLine(bmWidth-1,0,bmWidth-1,bmHeight-1, zwart);
    canvas.drawLine(bmWidth-1,bmHeight-1,0,bmHeight-1, zwart);
    canvas.drawLine(0,bmHeight-1,0,0, zwart);
    return bm; }
}

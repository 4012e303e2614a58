package com.google.mlkit.vision.barcode;

// Stand-in for ML Kit's BarcodeScanning.
public class BarcodeScanning {
    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new BarcodeScanner();
    }
}

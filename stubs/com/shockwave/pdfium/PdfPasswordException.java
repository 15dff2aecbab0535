// Stand-in for the PDF renderer's password exception: thrown when a PDF's password is wrong.
package com.shockwave.pdfium;

import java.io.IOException;

public class PdfPasswordException extends IOException {
    public PdfPasswordException(String message) {
        super(message);
    }
}

package T4;

import coil.request.ImageRequest;

/** Stands for coil.request.ImageRequest (coil 2, final, so it holds the real request). */
public final class i_2 {
    public final ImageRequest real;

    public i_2(ImageRequest real) {
        this.real = real;
    }
}

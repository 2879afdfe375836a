/*
 * Camera preview backed by a TextureView placed inside a FrameLayout parent. bind builds the view
 * for a request, swaps it into the parent and calls updateSurface. updateSurface offers a Surface
 * over the current SurfaceTexture once resolution, texture and request are all present. A texture
 * held in pendingSurfaceTexture is attached again by applyPendingSurface after markSurfaceUpdate
 * sets the flag; that method and getBitmap both work on the view bind created.
 */
package app.camera2;

import app.callbacks.SurfaceResolver;
import app.camera.BooleanFieldUpdater;
import compat.PermissionCompat;
import app.concurrent.AiPreferenceWriter;
import app.concurrent.ApprovalsUiState;
import app.futures.FrameFuture;
import app.listeners.SurfaceOutputListener;
import app.surface.SurfaceTask;
import app.tasks.ComprasUiState;
import app.tasks.ContentHost;
import app.albetro.ui4.FutureFactory;
import messaging.AmbassadorApi;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class TextureViewPreview extends AmbassadorApi {
    public TextureView textureView;
    public SurfaceTexture pendingSurfaceTexture;
    public ApprovalsUiState surfaceFuture;
    public SurfaceTexture surfaceTexture;
    public BooleanFieldUpdater surfaceListener;
    public ComprasUiState surfaceCallback;
    public AtomicReference surfaceReference;
    public boolean surfaceUpdatePending;

    @Override
    public final View getView() {
        return this.textureView;
    }

    @Override
    public final Bitmap getBitmap() {
        TextureView textureView = this.textureView;
        // Returns null before bind has created the view or while its texture is not available.
        if (textureView == null || !textureView.isAvailable()) {
            return null;
        }
        return this.textureView.getBitmap();
    }

    @Override
    public final void applyPendingSurface() {
        // The pending texture is attached only when markSurfaceUpdate has run and a texture is
        // stored. Both are cleared only after an actual swap; if the view already uses that
        // texture, the flag and the texture stay as they are.
        if (this.surfaceUpdatePending && this.pendingSurfaceTexture != null) {
            // textureView is used without a null check, so this must not run before bind.
            SurfaceTexture currentSurfaceTexture = this.textureView.getSurfaceTexture();
            SurfaceTexture surfaceTexture = this.pendingSurfaceTexture;
            if (currentSurfaceTexture != surfaceTexture) {
                this.textureView.setSurfaceTexture(surfaceTexture);
                this.pendingSurfaceTexture = null;
                this.surfaceUpdatePending = false;
            }
        }
    }

    @Override
    public final void markSurfaceUpdate() {
        this.surfaceUpdatePending = true;
    }

    @Override
    public final void bind(BooleanFieldUpdater request, ComprasUiState callback) {
        // resolution and surfaceCallback are set first; the getClass() calls then fail fast on a
        // null parent or resolution before any view work.
        this.resolution = request.resolution;
        this.surfaceCallback = callback;
        FrameLayout parent = (FrameLayout) this.parent;
        parent.getClass();
        ((Size) this.resolution).getClass();
        TextureView textureView = new TextureView(parent.getContext());
        this.textureView = textureView;
        textureView.setLayoutParams(new FrameLayout.LayoutParams(((Size) this.resolution).getWidth(), ((Size) this.resolution).getHeight()));
        this.textureView.setSurfaceTextureListener(new CredencialRosto(this));
        // Any earlier view is removed, so the parent holds only this TextureView.
        parent.removeAllViews();
        parent.addView(this.textureView);
        BooleanFieldUpdater oldSurfaceRequest = this.surfaceListener;
        // The previous request is released before the new one is stored in surfaceListener.
        if (oldSurfaceRequest != null) {
            oldSurfaceRequest.release();
        }
        this.surfaceListener = request;
        Executor mainExecutor = PermissionCompat.createMainExecutor(this.textureView.getContext());
        ContentHost callback2 = new ContentHost(this, 24, request);
        // When the request's deferrable surface has a termination future, ContentHost is
        // registered on it with the main executor.
        AiPreferenceWriter deferrableSurface = request.deferrableSurface.terminationFuture;
        if (deferrableSurface != null) {
            deferrableSurface.addListener(callback2, mainExecutor);
        }
        // updateSurface does nothing yet if no texture has been set.
        updateSurface();
    }

    @Override
    public final FrameFuture createSurfaceFuture() {
        return FutureFactory.create(new SurfaceResolver(16, this));
    }

    public final void updateSurface() {
        Size size = (Size) this.resolution;
        if (size != null) {
            SurfaceTexture surfaceTexture = this.surfaceTexture;
            if (surfaceTexture != null) {
                // All three must be present; otherwise the call returns without side effects.
                if (this.surfaceListener != null) {
                    // The buffer takes the resolution; for example, a 1280x720 request sizes the
                    // texture buffer 1280 by 720 before the Surface wraps it.
                    surfaceTexture.setDefaultBufferSize(size.getWidth(), ((Size) this.resolution).getHeight());
                    Surface surface = new Surface(this.surfaceTexture);
                    BooleanFieldUpdater surfaceRequest = this.surfaceListener;
                    SurfaceTask tryChangeOnceContinuation = new SurfaceTask(this, 12, surface);
                    ApprovalsUiState getSurfaceFuture = FutureFactory.create(tryChangeOnceContinuation);
                    // surfaceFuture keeps the latest future; a SurfaceOutputListener capturing
                    // this Surface, future and request is added to its delegate with the main
                    // executor.
                    this.surfaceFuture = getSurfaceFuture;
                    SurfaceOutputListener detailedListenableFuture = new SurfaceOutputListener(this, surface, getSurfaceFuture, surfaceRequest, 2);
                    Executor mainExecutor = PermissionCompat.createMainExecutor(this.textureView.getContext());
                    getSurfaceFuture.delegate.addListener(detailedListenableFuture, mainExecutor);
                    // surfaceProvided is set before onSurfaceProvided, so the hook sees the
                    // updated flag.
                    this.surfaceProvided = true;
                    onSurfaceProvided();
                }
            }
        }
    }

    public TextureViewPreview(FrameLayout parent, PreviewTransform transform) {
        super(parent, transform);
    }
}

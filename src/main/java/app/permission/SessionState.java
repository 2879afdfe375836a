/*
 * Groups the api, camera controller, selection and result states and the result callback for one
 * session; it has no behavior of its own, and all fields are final, so the references never change
 * after construction.
 */
package app.permission;

import app.camera2.CameraController;

import Q6.AtributosApi;

import C0.MutableState;

import r7.Function1;

public final class SessionState {
    public final AtributosApi api;
    public final CameraController controller;
    public final MutableState selectionState;
    public final MutableState resultState;
    public final Function1 onResult;

    public SessionState(AtributosApi api, CameraController controller, MutableState selectionState, MutableState resultState, Function1 onResult) {
        this.api = api;
        this.controller = controller;
        this.selectionState = selectionState;
        this.resultState = resultState;
        this.onResult = onResult;
    }
}

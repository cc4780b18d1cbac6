// Stand-in for the PermissionsDispatcher runtime (permissions.dispatcher); no registry serves it in the form the app calls.
package permissions.dispatcher;

/** A pending permission request, resumed or abandoned after the rationale is shown. */
public interface PermissionRequest {
    void proceed();

    void cancel();
}

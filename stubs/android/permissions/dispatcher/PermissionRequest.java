// Stand-in for PermissionsDispatcher's runtime interface permissions.dispatcher.PermissionRequest
// (no registry here serves the support-library line). Handed to a rationale callback: proceed()
// asks for the permission again, cancel() gives up.
package permissions.dispatcher;

public interface PermissionRequest {

    void proceed();

    void cancel();
}

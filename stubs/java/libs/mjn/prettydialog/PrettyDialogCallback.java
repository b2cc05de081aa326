// Stand-in for PrettyDialog's PrettyDialogCallback (not served here): what a dialog button runs.
package libs.mjn.prettydialog;

public interface PrettyDialogCallback {
    void onClick();
}

// Stand-in for navigation's NavController, the type MainContent takes; NavHostController is one.
package unnamed;

public interface NavController {
    void navigate(String route);

    boolean popBackStack();
}

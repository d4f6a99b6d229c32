// Stand-in for the JDAddressSelector library (not served by the registry), written from the app's calls.
package chihane.jdaddressselector.model;

public class City {
    public int id;
    public String name;

    /**
     * The selector lists items by this text.
     */
    @Override
    public String toString() {
        return name;
    }
}

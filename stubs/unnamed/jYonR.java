// Stand-in for the analytics SDK's one-call tracker: each event is logged with its value under
// the tag "Analytics".
package unnamed;

public class jYonR {

    public static void ADOuY(String event, int value) {
        CzmJh.ADOuY().BTRnP(event).ADOuY("value", value).eanhB();
    }
}

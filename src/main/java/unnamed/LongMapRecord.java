/*
 * Holds eleven optional Long values decoded from a string-encoded map and turns them back into a
 * map. The constructor reads Integer keys 0 through 10 into the fields in order, and toMap writes
 * each field back under the same key it came from.
 */
package unnamed;

import java.util.HashMap;

public final class LongMapRecord extends TournamentUtils {
    public Long firstValue;
    public Long secondValue;
    public Long thirdValue;
    public Long fourthValue;
    public Long fifthValue;
    public Long sixthValue;
    public Long seventhValue;
    public Long eighthValue;
    public Long ninthValue;
    public Long tenthValue;
    public Long eleventhValue;

    /**
     * If parseMap returns null every field stays null; a key missing from the map also leaves its
     * field null, and a value that is not a Long makes the cast throw ClassCastException.
     */
    public LongMapRecord(String stringEncodedMap) {
        super(20);
        HashMap map =  TournamentUtils.parseMap(stringEncodedMap);
        if (map != null) {
            firstValue = (Long) map.get(0);
            secondValue = (Long) map.get(1);
            thirdValue = (Long) map.get(2);
            fourthValue = (Long) map.get(3);
            fifthValue = (Long) map.get(4);
            sixthValue = (Long) map.get(5);
            seventhValue = (Long) map.get(6);
            eighthValue = (Long) map.get(7);
            ninthValue = (Long) map.get(8);
            tenthValue = (Long) map.get(9);
            eleventhValue = (Long) map.get(10);
        }
    }

    @Override
    public HashMap toMap() {
        // A fresh map on every call, holding all eleven keys even when a value is null, so a
        // reader can't tell a stored null from an absent key.
        HashMap<Integer, Object> map = new HashMap<Integer, Object>();
        map.put(0, firstValue);
        map.put(1, secondValue);
        map.put(2, thirdValue);
        map.put(3, fourthValue);
        map.put(4, fifthValue);
        map.put(5, sixthValue);
        map.put(6, seventhValue);
        map.put(7, eighthValue);
        map.put(8, ninthValue);
        map.put(9, tenthValue);
        map.put(10, eleventhValue);
        return map;
    }
}

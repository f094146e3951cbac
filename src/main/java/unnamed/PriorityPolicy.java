/*
 * Maps a request's id to a priority using three fixed id sets, checked in order: common, then now,
 * then conditional.
 */
package unnamed;

import java.util.HashSet;

public class PriorityPolicy implements  PriorityStrategy {

    HashSet<Integer> commonIds = new HashSet<>();
    HashSet<Integer> nowIds = new HashSet<>();
    HashSet<Integer> conditionalIds = new HashSet<>();


    public PriorityPolicy(){
        commonIds.add(216);
        commonIds.add(217);
        commonIds.add(218);
        commonIds.add(511);
        commonIds.add(513);
        nowIds.add(112);
        nowIds.add(113);
        conditionalIds.add(512);
    }


    @Override
    public Priority getPriority(RequestInfo requestInfo) {
        // With no request there is no id to look up, so it falls back to lazy.
        if(requestInfo ==null){
            return Priority.lazy;
        }
        if(commonIds.contains(requestInfo.getId())){
            return Priority.common;
        }
        if(nowIds.contains(requestInfo.getId())){
            return Priority.now;
        }
        if(conditionalIds.contains(requestInfo.getId())){
            // For example, an install_days option of 1 gives common and 3 gives lazy. A missing
            // option reads as 2, so it gives lazy.
            if(requestInfo.getOptions().getInt("install_days", 2)<=1){
                return Priority.common;
            }else{
                return Priority.lazy;
            }
        }

        // Ids not found in any set are treated as common.
        return Priority.common;
    }
}

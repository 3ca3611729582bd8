/*
 * Compares group members by sort letter, treating a null letter as "#". "#" is placed after every
 * other value, and the remaining letters use plain String ordering.
 */
package com.ixlelin.zfw.widget.chatcontact;

import com.ixlelin.zfw.ui.model.GroupMemberModel;

import java.util.Comparator;

/**
 * Orders group members by their sort letter, with "#" (no letter) after Z.
 */
public class PinyinComparator implements Comparator<GroupMemberModel.LISTBean> {

    @Override
    public int compare(GroupMemberModel.LISTBean o1, GroupMemberModel.LISTBean o2) {
        String a = o1.getSortLetters() == null ? "#" : o1.getSortLetters();
        String b = o2.getSortLetters() == null ? "#" : o2.getSortLetters();
        if (a.equals(b)) {
            return 0;
        }
        if ("#".equals(a)) {
            // For example, "#" against "A" returns 1, so the "#" member sorts last.
            return 1;
        }
        if ("#".equals(b)) {
            return -1;
        }
        return a.compareTo(b);
    }
}

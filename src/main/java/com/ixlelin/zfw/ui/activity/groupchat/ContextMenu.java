/*
 * Pop-up menu activity for a chat message. It reads the message position, send time and type from
 * the intent and decides which of copy, delete and revoke to show. It returns the choice to its
 * caller as a result code with the position attached: copy 1, delete 2, revoke 3. Any touch not
 * handled by a view finishes it without setting a result.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ixlelin.zfw.R;

public class ContextMenu extends Activity {

    private int position;
    private TextView copyView,revokeView;
    private TextView deleteView;
    private long time;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.context_menu);
        position = this.getIntent().getIntExtra("position", -1);
        time = this.getIntent().getLongExtra("time", 0);
        copyView = (TextView) findViewById(R.id.copy);
        deleteView = (TextView) findViewById(R.id.delete);
        revokeView= (TextView) findViewById(R.id.revoke);
        type=this.getIntent().getIntExtra("type",0);
        // A type of 0, the default, leaves all three views as the layout defines them.
        if(type>0){
            // messages older than two minutes can only be deleted, newer ones revoked
            if((System.currentTimeMillis()-time)>=120000){
                deleteView.setVisibility(View.VISIBLE);
                revokeView.setVisibility(View.GONE);
            }else{
                deleteView.setVisibility(View.GONE);
                revokeView.setVisibility(View.VISIBLE);
            }
            if(type==2||type==3){
                copyView.setVisibility(View.GONE);
            }
        }



    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        finish();
        return true;
    }

    public void copy(View view) {
        setResult(1, new Intent().putExtra("position", position));
        finish();
    }
    public void revoke(View view) {
        setResult(3, new Intent().putExtra("position", position));
        finish();
    }

    public void delete(View view) {
        setResult(2, new Intent().putExtra("position", position));
        finish();
    }

}

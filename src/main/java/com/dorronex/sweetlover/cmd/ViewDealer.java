/*
 * Runs each submitted operation on an inner command engine from this engine's own worker, then
 * either posts the operation's UI step to the main thread or runs its error handling. Operations
 * that failed for lack of network can be parked in a bounded queue. A connectivity broadcast
 * receiver, registered through enableResumeOnNetwork, drains that queue when the network is back
 * and resubmits each operation to this dealer. One optional listener is told the status after each
 * pass through work.
 */
package com.dorronex.sweetlover.cmd;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.LogHelper;

import java.util.concurrent.ArrayBlockingQueue;

public class ViewDealer   extends CmdEngine{
	
	
	public   interface  OnOperationCompletedListener{
		
		public  void OnOperationCompleted(IOperation op,String status);
	}

	ViewDealerRx rx = new ViewDealerRx();
	CmdEngine cmd;
	Context ctx;
	private String name;
	
	private OnOperationCompletedListener listener;
	/**
	 * Holds at most 100 parked operations; offer returns false when the queue is full, so any
	 * further operation is dropped instead of waiting.
	 */
	private ArrayBlockingQueue<IOperation> runOnNetworkResumed = new ArrayBlockingQueue<IOperation>(
			100);
	
	ViewDealer(String name) {
		super(2, "ViewDealer-"+name);
		cmd= new CmdEngine("CMDEngine-"+name);
		this.name=name;
	}

	/**
	 * Until this is called, ctx stays null, so network failures are never parked for a retry.
	 */
	public void  enableResumeOnNetwork(Context ctx) {
		this.ctx=ctx;
		ctx.registerReceiver(rx,new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
	}
	
	public void registerOperationListener(OnOperationCompletedListener l) { 
		listener=l;
	}

	
	@Override
	protected void work( final IOperation op) throws Exception{
		cmd.submit(op);
		
		IOperation ret=cmd.result(op);
		// Success needs the inner engine to hand back the very same object (identity, not equals)
		// with EXECUTED status; anything else takes the error path.
		if(ret== op&& ret.status() == AbstractCtxOp.EXECUTED){
			// runOnUIThread runs later on the main looper, after work has returned; its exceptions
			// are logged there, not rethrown.
			Handler mainHandler= new Handler(Looper.getMainLooper());
				mainHandler.post(new Runnable() {
					@Override
					public void run()   {
						Log.d(getClass().getName(), "op:"+op);
						try{	op.runOnUIThread();} catch(Exception exp){LogHelper.logException(exp);} 
					}});		
		}else{
			// Error handling runs on every non-success, before the retry check, so a parked
			// operation has already been through it once.
			op.OnErrHandling();
			// keep the operation for a retry once connectivity comes back
			if(ret.status() == AbstractCtxOp.NETWORK_FAILED
					&& ctx != null && op.runOnNetWorkRusumed())
				if (!CommonUtils.checkNetwork(ctx))
				this.runOnNetworkResumed.offer(op);
			
		};
		// Called after both branches with the returned status, so the listener hears failures,
		// including parked ones, as well as successes.
		if( listener!=null)
			listener.OnOperationCompleted(op, ret.status());	 
	}

	class ViewDealerRx extends BroadcastReceiver {
		private ViewDealerRx() {
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			final boolean isConnected = CommonUtils.checkNetwork(context);
			if (isConnected) {
				while (true) {
					IOperation op = runOnNetworkResumed.poll();
					if (op == null) {
						return;
					}
					op.resetConditions();
					// Resubmits to the outer dealer, not the inner engine, so the operation passes
					// through work again and can be parked again if the network drops.
					ViewDealer.this.submit(op);
				}

			}
		}

	}
	
	/**
	 * Logs under this dealer's toString tag, then dumps the outer engine and the inner engine, in
	 * that order.
	 */
	public void dumpAllStack(){
		Log.d(toString(), "start to dump cmd engine thread states.");
		dumpStack();
		cmd.dumpStack();
	}
	
	public String toString(){
		return "ViewDealer-"+name;
	}

}

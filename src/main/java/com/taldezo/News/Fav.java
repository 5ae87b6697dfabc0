/*
 * Shows the saved bookmarks in a list and lets the user add, edit, delete, sort, share and open
 * them, with all storage done through the DataDao held in the static dao field. onCreate wires the
 * buttons and dialogs, opens the DAO, then calls populateList, which reads the saved sort choice
 * from shared preferences, runs the matching DAO query and builds a new adapter. Each path that
 * adds, edits or deletes bookmarks calls populateList afterwards so the list matches the database.
 * Opening a page goes one of two ways, chosen by the "sys_op3" preference: an ACTION_VIEW intent
 * handled by another app, or the List1 screen after the address is stored in the static
 * List1.URL1. The DAO is closed in onDestroy.
 */
package com.taldezo.News;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.taldezo.News.data.DataDao;
import com.taldezo.News.data.DataDao.DataTo;

import java.util.ArrayList;
import java.util.List;

// **************************** Fav.java ****************************
// 
// @ 주요 기능 : 북마크 목록을 제공 한다. 
// @ 참고 사항 : 북마크 데이터 작업은 data폴더의 DataDao 에서 처리한다.
// @ 사용 기법 : ListActivity Layout Resource
//
// *******************************************************************

public class Fav extends ListActivity {
	public static String CLASSNAME = "Fav";
	private ArrayList<DataTo> mDatas;
    private DataListAdapter mListAdapter;
	/**
	 * Static, so one reference is shared by every listener and the adapter; it is assigned a new
	 * DataDao in each onCreate and closed in onDestroy.
	 */
	static DataDao dao; //북마크 리스트를 컨트롤 하기 위해 선언
	private ListView mListView;
	private Button mGotoButton, mAddButton, mDelButton, mSortButton;
	private TextView mEmpty;
	private TextView mFav_noMore; //북마크 없음 글자 선언
	TextView mTc1, mTc2, mTc3, mTc4, mTc5; //상단 바로가기 선언
	ProgressDialog loagindDialog; //프로그레스 Dialog사용을 위해 선언
	/**
	 * favc is set to the list's row count at the end of each populateList; sort holds a code from
	 * 0 to 5 that matches both the HowToSort label index and the DAO query used.
	 */
	int favc = 0, sort = 0; // favc = 전체 북마크 개수를 체크  , sort = 정렬 방법을 결정
	public static String TITLE2 = ""; //북마크 저장 제목
	/**
	 * Set to the address of a bookmark when that bookmark is shared through the share dialog.
	 */
	public static String URL2 = ""; //북마크 URL 주소
	/**
	 * Holds the raw "sys_fav" preference string that populateList turns into the sort code.
	 */
	public String setupSort = ""; //저장된 북마크 정렬방식을 가져온후 판단하기 위해 선언.
	/**
	 * Uses the android.text ClipboardManager, whose setText stores plain text; it is set in
	 * onCreate before any row's share dialog can use it.
	 */
	ClipboardManager clipBoard = null;
	
    @Override 
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
 
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.fav);
        
        clipBoard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE); // 클립보드를 사용하기위한 설정

        mTc1 =  (TextView) findViewById(R.id.mainTop1); //네이버 바로가기
        mTc2 =  (TextView) findViewById(R.id.mainTop2); //다음 바로가기
 	  	mTc3 =  (TextView) findViewById(R.id.mainTop3); //구글 바로가기
 	  	mTc4 =  (TextView) findViewById(R.id.mainTop4); //날씨 바로가기
 	  	mTc5 =  (TextView) findViewById(R.id.mainTop5); //증권 바로가기
 	  	
        mGotoButton = (Button) findViewById(R.id.fav_goto); 
        mAddButton = (Button) findViewById(R.id.fav_add); 
        mDelButton = (Button) findViewById(R.id.fav_delete); 
        mSortButton = (Button) findViewById(R.id.fav_sort); 
        
        mFav_noMore = (TextView) findViewById(R.id.nomore);

        // The Go button asks for any address and opens it the same way a bookmark is opened.
        mGotoButton.setOnClickListener(new View.OnClickListener() {

    		public void onClick(View v) {
    			// 사이트 이동을 위한 Dialog 실행
    			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Fav.this);
    			alertDialogBuilder.setTitle("사이트 이동");
    			alertDialogBuilder.setMessage("이동하실 사이트 주소를 입력 해주세요.");
    			final EditText input = new EditText(Fav.this);
    			input.setSingleLine(true);
    			alertDialogBuilder.setView(input);
    			input.setText("http://");
    			 
    			alertDialogBuilder.setPositiveButton("이동",new DialogInterface.OnClickListener() {
    			    public void onClick(DialogInterface dialog, int which) {
    			    	String url =input.getText().toString().trim();
    			    	// Input is trimmed first, so a field of only spaces becomes "" and cancels
    			    	// with a message instead of opening a page.
    			    	if ( (url==null ) | url.equals("") ) {
    			    		dialog.cancel();
    			    		Toast.makeText(Fav.this, "이동이 취소 되었습니다.",Toast.LENGTH_SHORT).show();
    			    	}
    			    	else {
    			    		// List1 reads its address from this static field, so it is set before
    			    		// either branch runs.
    			    		List1.URL1 = url;
    			    		// When "sys_op3" is true the address goes to another app; when it is
    			    		// false or was never saved, the in-app List1 screen opens instead.
    			    		if (MainActivity.defaultSharedPref.getBoolean("sys_op3", false)) {
    			    			Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(List1.URL1));
    			    			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    			    			// If no installed app can handle the address, a cancel message is
    			    			// shown and the return skips the "moving" message below.
    			    			try {
    			    				startActivity(intent);
    			    			} catch (ActivityNotFoundException e) {
    			    				Toast.makeText(Fav.this, "이동이 취소 되었습니다.",Toast.LENGTH_SHORT).show();
    			    				return;
    			    			}
    			    		}
    			    		else {
    			    			Intent intent = new Intent(Fav.this, List1.class); 
    			    			// SINGLE_TOP makes an existing List1 at the top of the stack
    			    			// receive the intent instead of a second copy being created.
    			    			intent.addFlags(intent.FLAG_ACTIVITY_SINGLE_TOP);
    			    			startActivity(intent);
    			    		}
    			    		Toast.makeText(Fav.this, "이동 중 입니다..",Toast.LENGTH_SHORT).show();
    			    	}
    			    }
    			});
    			 
    			alertDialogBuilder.setNegativeButton("취소",new DialogInterface.OnClickListener() {
    			    public void onClick(DialogInterface dialog, int which) {
    			    	dialog.cancel();
    			    } 
    			});
    			 
    			alertDialogBuilder.show();			
    		}
    		
    	});
        
        mAddButton.setOnClickListener(new View.OnClickListener() {
        	
        	//북마크등록 클릭버튼 리스너 .
        	public void onClick(View v) {
        		AlertDialog.Builder dao_add = new AlertDialog.Builder(Fav.this);
        		// add_dialog 레이아웃을 불러와 만들어진 대화창에서 텍스트값 입력 받음.
        		final View layout = LayoutInflater.from(Fav.this).inflate(R.layout.add_dialog,null);
                final EditText text1 =(EditText)layout.findViewById(R.id.add_text1);
                final EditText text2 =(EditText)layout.findViewById(R.id.add_text2);
                // ****Ok 버튼 감춤.****
                Button OkButton = (Button)layout.findViewById(R.id.OkButton);
                // The dialog's own Save and Cancel buttons take its place; INVISIBLE still keeps
                // its space in the layout.
                OkButton.setVisibility(View.INVISIBLE);
               
                dao_add.setPositiveButton("저장",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        
                        String val1 =text1.getText().toString().trim();
        		    	String val2 =text2.getText().toString().trim();
        		    	// Only the title is required; an empty address is saved as "".
        		    	if ( (val1==null ) | val1.equals("") ) {
        		    		dialog.cancel();
        		    		Toast.makeText(Fav.this, "저장이 취소 되었습니다.",Toast.LENGTH_SHORT).show();
        		    	}
        		    	else {
        		    		// 저장 후 list 갱신 
        		    		DataTo insert = new DataTo(0,val1,val2); 
        		    		dao.insert(insert);        		    	
        		    		// Reloads from the DAO so the new entry appears in the current sort
        		    		// order.
        		    		populateList();         
        		    		Toast.makeText(Fav.this, "저장이 완료 되었습니다.",Toast.LENGTH_SHORT).show();
        		    	}
                    }
                });
                dao_add.setNegativeButton("취소", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    	dialog.cancel();
                    }
                });
                dao_add.setTitle("북마크 추가");
                dao_add.setView(layout);
                dao_add.show();
        		
        	}
        	
        });
        
        mDelButton.setOnClickListener(new View.OnClickListener() {
        	
        	//글 모두 삭제 .
        	public void onClick(View v) {
        		AlertDialog.Builder dao_del = new AlertDialog.Builder(Fav.this);
        		dao_del.setTitle("북마크 삭제");
	        	dao_del.setMessage("북마크를 전체 삭제 하시겠습니까?");
		        dao_del.setPositiveButton("삭제",new DialogInterface.OnClickListener() {
		                @Override
		                public void onClick(DialogInterface dialog, int which) {
		                	// The emptiness test uses the row count from the last populateList,
		                	// not a fresh DAO query.
		                	if( mListView.getCount()!=0 ) {
		                		dao.deleteAll();

		                		Toast.makeText(Fav.this, "북마크를 전체 삭제 하였습니다.",Toast.LENGTH_SHORT).show();
		                		populateList(); //갱신
		                	}
		                	else {
		                		dialog.cancel();
		                		Toast.makeText(Fav.this, "삭제할 북마크가 없습니다.",Toast.LENGTH_SHORT).show();
		                	}
		                } 
        		});
        		dao_del.setNegativeButton("취소",new DialogInterface.OnClickListener() {
		                @Override
		                public void onClick(DialogInterface dialog, int which) {
		                	dialog.cancel();
		                }
		         });
		         dao_del.show();
        	}// public void onClick(View v) End.
        });
        
        mSortButton.setOnClickListener(new View.OnClickListener() {
        	
        	//북마크 정렬 .
        	public void onClick(View v) {
        		// Each label's index is the sort code: 0 is saved in "sys_fav" as "", codes 1 to 5
        		// as "1" to "5", and populateList maps them back to the same DAO queries.
        		final CharSequence[] HowToSort = {"추가 순서 오름차순", "추가 순서 내림차순", "저장 제목 오름차순", "저장 제목 내림차순",
        				"사이트 주소 오름차순", "사이트 주소 내림차순"};
        		AlertDialog.Builder alertUI = new AlertDialog.Builder(Fav.this);
        		alertUI.setTitle("북마크 정렬");
        		// The current sort code preselects the matching radio item, so the dialog opens on
        		// the active order.
        		alertUI.setSingleChoiceItems(HowToSort, sort, new DialogInterface.OnClickListener() {
        			@Override
        			public void onClick(DialogInterface dialog, int which) {
        				// The branches compare elements of the same array, so each one matches
        				// exactly one index; tapping the third label (which = 2) selects the title
        				// ascending order.
        				if (HowToSort[which] == HowToSort[0]) {
        					//기본 : 추가 순서 오름차순
        					sort = 0;
        					// The default order is saved as "", which populateList treats the same
        					// as "0".
        					MainActivity.sharedEditor.putString("sys_fav", "");
        				}
        				else if (HowToSort[which] == HowToSort[1]) {
        					//추가 순서 내림차순
        					sort = 1;
        					MainActivity.sharedEditor.putString("sys_fav", "1");
        				}
        				else if (HowToSort[which] == HowToSort[2]) {
        					//저장 제목 오름차순
        					sort = 2;
        					MainActivity.sharedEditor.putString("sys_fav", "2");
        				}
        				else if (HowToSort[which] == HowToSort[3]) {
        					//저장 제목 내림차순
        					sort = 3;
        					MainActivity.sharedEditor.putString("sys_fav", "3");
        				}
        				else if (HowToSort[which] == HowToSort[4]) {
        					//사이트 주소 오름차순
        					sort = 4;
        					MainActivity.sharedEditor.putString("sys_fav", "4");
        				}
        				else if (HowToSort[which] == HowToSort[5]) {
        					//사이트 주소 내림차순
        					sort = 5;
        					MainActivity.sharedEditor.putString("sys_fav", "5");
        				}
        				// commit writes the change before populateList below reads "sys_fav" back.
        				MainActivity.sharedEditor.commit();
        				
        				// The dialog has no confirm button, so it closes as soon as a choice is
        				// tapped.
        				dialog.cancel();
        				// With an empty list the new order is still saved; only the reload and its
        				// message are skipped.
        				if( mListView.getCount()!=0 ) {
        					populateList();
        					//소팅 메세지 토스트 알람
        					Toast.makeText(getApplicationContext(), "정렬 : " + HowToSort[which] , Toast.LENGTH_SHORT).show();
        				}
        				else {
        					Toast.makeText(Fav.this, "정렬할 북마크가 없습니다.",Toast.LENGTH_SHORT).show();
        				}
        			}     			
        		});
        		AlertDialog alert = alertUI.create();
        		alert.show();
        	}// public void onClick(View v) End.
        });
        //글 목록 및 기타 설정
        dao = new DataDao(getApplicationContext());
        // ListActivity's getListView needs the layout set above to contain a ListView with the
        // platform list id.
        mListView = getListView();
        // Lets the title, address and icon views in each row take focus and clicks themselves
        // instead of the whole row being one item.
        mListView.setItemsCanFocus(true);
        mEmpty = (TextView) findViewById(R.id.list_empty);
        // The ListView shows this view whenever its adapter is null or has no rows.
        mListView.setEmptyView(mEmpty);
        mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE); 

        
        //주요사이트 바로가기 상단부분
        mTc1.setOnClickListener(new View.OnClickListener() {
  		  public void onClick(View v) {
  			  List1.URL1 = "http://m.naver.com"; //링크 URL 주소
  			  if (MainActivity.defaultSharedPref.getBoolean("sys_op3", false)) {
  				  Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(List1.URL1));
  				  intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
  				  startActivity(intent);
  			  }
  			  else {
  				  Intent intent = new Intent(Fav.this, List1.class); 
  				  intent.addFlags(intent.FLAG_ACTIVITY_SINGLE_TOP);
  				  startActivity(intent);
  			  }
  		  }
  		});
        // Same flow as the first shortcut, with a different fixed address.
        mTc2.setOnClickListener(new View.OnClickListener() {
  		  public void onClick(View v) {
  			  List1.URL1 = "http://m.daum.net"; //링크 URL 주소
  			  if (MainActivity.defaultSharedPref.getBoolean("sys_op3", false)) {
  				  Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(List1.URL1));
  				  intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
  				  startActivity(intent);
  			  }
  			  else {
  				  Intent intent = new Intent(Fav.this, List1.class); 
  				  intent.addFlags(intent.FLAG_ACTIVITY_SINGLE_TOP);
  				  startActivity(intent);
  			  }
  		  }
  		});
        mTc3.setOnClickListener(new View.OnClickListener() {
  		  public void onClick(View v) { 
  			  List1.URL1 = "http://www.google.co.kr/"; //링크 URL 주소
  			  if (MainActivity.defaultSharedPref.getBoolean("sys_op3", false)) {
  				  Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(List1.URL1));
  				  intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
  				  startActivity(intent);
  			  }
  			  else {
  				  Intent intent = new Intent(Fav.this, List1.class); 
  				  intent.addFlags(intent.FLAG_ACTIVITY_SINGLE_TOP);
  				  startActivity(intent);
  			  }
  		  }
  		});
        mTc4.setOnClickListener(new View.OnClickListener() {
  		  public void onClick(View v) {
  			  List1.URL1 = "http://m.weather.naver.com/m/nationWetr.nhn#idx=0"; //링크 URL 주소
  			  if (MainActivity.defaultSharedPref.getBoolean("sys_op3", false)) {
  				  Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(List1.URL1));
  				  intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
  				  startActivity(intent);
  			  }
  			  else {
  				  Intent intent = new Intent(Fav.this, List1.class); 
  				  intent.addFlags(intent.FLAG_ACTIVITY_SINGLE_TOP);
  				  startActivity(intent);
  			  }
  		  }
  		});
        mTc5.setOnClickListener(new View.OnClickListener() {
  		  public void onClick(View v) { 
  			  List1.URL1 = "http://m.stock.naver.com/index.nhn"; //링크 URL 주소
  			  if (MainActivity.defaultSharedPref.getBoolean("sys_op3", false)) {
  				  Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(List1.URL1));
  				  intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
  				  startActivity(intent);
  			  }
  			  else {
  				  Intent intent = new Intent(Fav.this, List1.class); 
  				  intent.addFlags(intent.FLAG_ACTIVITY_SINGLE_TOP);
  				  startActivity(intent);
  			  }
  		  }
  		});
        	   
        //북마크 목록 작성
        populateList(); //리스트 작성
        
    }
    
    /**
     * The DAO is closed before the activity is torn down; the static field still points to the
     * closed DAO until the next onCreate assigns a new one.
     */
    @Override //종료 할때
    protected void onDestroy() {
        dao.close(); //DB종료
        super.onDestroy();
    }

    /**
     * Rebuilds the list from the database in the saved order and updates the "no bookmarks" text
     * and favc; each change to the bookmarks calls it again.
     */
    private void populateList() {
    	//북마크 정렬 방식을 설정에서 가져오기위한 변수
    	setupSort = MainActivity.defaultSharedPref.getString("sys_fav", "");
    	//"" 또는 "0" : 기본 정렬
    	if (setupSort.equals("") || setupSort.equals("0") || setupSort.equals(null)) {
    		sort = 0;
    	}
    	else if (setupSort.equals("1")) {
    		sort = 1;
    	}
    	else if (setupSort.equals("2")) {
    		sort = 2;
    	}
    	else if (setupSort.equals("3")) {
    		sort = 3;
    	}
    	else if (setupSort.equals("4")) {
    		sort = 4;
    	}
    	else if (setupSort.equals("5")) {
    		sort = 5;
    	}
    	
    	// Each sort code runs its own DAO query; the casts require these methods to return
    	// ArrayList instances.
    	if (sort == 0)
    	//기본 : 추가 순서 오름차순
    		mDatas = (ArrayList<DataTo>) dao.get();
    	else if (sort == 1)
    	//추가 순서 내림차순
    		mDatas = (ArrayList<DataTo>) dao.sort1();
    	else if (sort == 2)
    	//저장 제목 오름차순
    		mDatas = (ArrayList<DataTo>) dao.sort2();
    	else if (sort == 3)
    	//저장 제목 내림차순
    		mDatas = (ArrayList<DataTo>) dao.sort3();
    	else if (sort == 4)
    	//사이트 주소 오름차순
    		mDatas = (ArrayList<DataTo>) dao.sort4();
    	else if (sort == 5)
    	//사이트 주소 내림차순
    		mDatas = (ArrayList<DataTo>) dao.sort5();
    	
        // A null result removes the adapter so the empty view shows; otherwise a new adapter is
        // built each time instead of updating the old one.
        if( mDatas == null ) {
            mEmpty.setText("");
            setListAdapter(null);
        }else {
        	setListAdapter(mListAdapter = new DataListAdapter(this, R.layout.list_item, mDatas));
        }
        //리스트 아이템이 없을시 텍스트 변경
        if ( mListView.getCount() == 0 ) {
        	// Shown when the reload leaves no rows, and hidden again once at least one bookmark
        	// exists.
        	mFav_noMore.setVisibility(View.VISIBLE);
        }
        else {
        	mFav_noMore.setVisibility(View.GONE);
        }
        // Recorded after the adapter change so the count reflects the list just loaded.
        favc = mListView.getCount();
    }
    
    /**
     * Builds each row from a bookmark and gives its title, address and three icons their own click
     * handlers, each working on that row's bookmark.
     */
    class DataListAdapter extends ArrayAdapter<DataTo> { 
        static final String CLASS = "DataListAdapter";
 
        private Context mContext;
        private List<DataTo> mDataList;
 
        public DataListAdapter(final Context context, final int layoutId, final List<DataTo> datas ) {
            super(context, layoutId, datas);
            mContext = context;
            mDataList = datas;
        }
 
        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
 
            // A recycled row view is reused as it is; all its listeners are set again below, so
            // they point at the bookmark now shown in the row.
            if(convertView == null) {
                    final LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        convertView = inflater.inflate(R.layout.fav_item, null);
            }
 
            // Declared final so the listeners created below capture the bookmark for this
            // position.
            final DataTo dataBean = mDataList.get(position);
 
            if ( dataBean != null ) {  
            	
            	  
                final TextView korText = (TextView) convertView.findViewById(R.id.korText);
                korText.setText(dataBean.getKorText());  
                //북마크 제목 클릭
                korText.setOnClickListener(new View.OnClickListener() {

          			  public void onClick(View v) {
          				  // A title click opens the bookmark's address, using the same "sys_op3"
          				  // choice as the Go button.
          				  List1.URL1 = dataBean.getEngText();
          				  if (MainActivity.defaultSharedPref.getBoolean("sys_op3", false)) {
          					  Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(List1.URL1));
          					  intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
          					  try {
          						  startActivity(intent);
          					  } catch (ActivityNotFoundException e) {
          						  // Here a missing handler app is only logged; no message is shown
          						  // to the user.
          						  e.printStackTrace();
          					  }
          				  }
          				  else {
          					  Intent intent = new Intent(Fav.this, List1.class); 
          					  intent.addFlags(intent.FLAG_ACTIVITY_SINGLE_TOP);
          					  startActivity(intent);
          				  }
          			  }
          		});
                //북마크 제목 롱클릭
                korText.setOnLongClickListener(new View.OnLongClickListener() {

          			  public boolean onLongClick(View v) {
          				// A long press opens the add dialog layout prefilled with this bookmark so
          				// it can be edited.
          				AlertDialog.Builder dao_upd = new AlertDialog.Builder(Fav.this);
	              	    final View layout = LayoutInflater.from(Fav.this).inflate(R.layout.add_dialog,null); 
	                    final TextView title =(TextView)layout.findViewById(R.id.add_title);
	                    final EditText text1 =(EditText)layout.findViewById(R.id.add_text1);
	                    final EditText text2 =(EditText)layout.findViewById(R.id.add_text2);
	                    title.setText(" 북마크 내용을 수정 합니다.");
	              	    text1.setText(dataBean.getKorText());
	              	    text2.setText(dataBean.getEngText());
	              	    // **** Ok 버튼 감춤.****
	              	    Button OkButton = (Button)layout.findViewById(R.id.OkButton);
	              	    OkButton.setVisibility(View.INVISIBLE);
	              	    
	              	    dao_upd.setPositiveButton("수정",new DialogInterface.OnClickListener() {
	                    public void onClick(DialogInterface dialog, int which) {
		                    
		                    String val1 =text1.getText().toString().trim();
			    	    	String val2 =text2.getText().toString().trim();
			    	    	// An empty trimmed title cancels the edit; the address may be left
			    	    	// empty.
			    	    	if ( (val1==null ) | val1.equals("") ) {
			    	    		dialog.cancel();
			    	    		Toast.makeText(Fav.this, "수정이 취소 되었습니다.",Toast.LENGTH_SHORT).show();
			    	    	}
			    	    	else {
			    	    		// 수정 후 list 갱신 
			    	    		int getId = dataBean.getId();
			    	    		// Reuses the bookmark's own id so update changes that row instead
			    	    		// of adding a new one.
			    	    		DataTo update = new DataTo(getId, val1,val2); 
			    	    		dao.update(update);
			    	    		populateList();
			    	    		Toast.makeText(Fav.this, "수정이 완료 되었습니다.",Toast.LENGTH_SHORT).show();
			    	    	}
	                    }
	                  });
	                  dao_upd.setNegativeButton("취소", new DialogInterface.OnClickListener() {
	                      public void onClick(DialogInterface dialog, int which) {
	                      	dialog.cancel();
	                      }
	                  });
	                  dao_upd.setTitle("북마크 수정");
	                  dao_upd.setView(layout);
	                  dao_upd.show();
	              	    // Returning true consumes the long press, so the title's click does not
	              	    // also open the page.
	              	    return true;
          			  }
          		});
                
                // The address text behaves the same as the title: a click opens the page and a
                // long press opens the edit dialog.
                final TextView engText = (TextView) convertView.findViewById(R.id.engText);
                engText.setText(dataBean.getEngText());  
                
                //북마크 URL 클릭
                engText.setOnClickListener(new View.OnClickListener() {

          			  public void onClick(View v) {
          				  List1.URL1 = dataBean.getEngText();
          				  if (MainActivity.defaultSharedPref.getBoolean("sys_op3", false)) {
          					  Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(List1.URL1));
          					  intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
          					  try {
          						  startActivity(intent);
          					  } catch (ActivityNotFoundException e) {
          						  e.printStackTrace();
          					  }
          				  }
          				  else {
          					  Intent intent = new Intent(Fav.this, List1.class); 
          					  intent.addFlags(intent.FLAG_ACTIVITY_SINGLE_TOP);
          					  startActivity(intent);
          				  }
          			  }
          		});
                //북마크 URL 롱클릭
                engText.setOnLongClickListener(new View.OnLongClickListener() {

          			  public boolean onLongClick(View v) {
          				// Same edit dialog as the title's long press, built again so each dialog
          				// has its own fields.
          				AlertDialog.Builder dao_upd2 = new AlertDialog.Builder(Fav.this);
	              	    final View layout = LayoutInflater.from(Fav.this).inflate(R.layout.add_dialog,null); 
	                    final TextView title =(TextView)layout.findViewById(R.id.add_title);
	                    final EditText text1 =(EditText)layout.findViewById(R.id.add_text1);
	                    final EditText text2 =(EditText)layout.findViewById(R.id.add_text2);
	                    title.setText(" 북마크 내용을 수정 합니다.");
	              	    text1.setText(dataBean.getKorText());
	              	    text2.setText(dataBean.getEngText());
	              	    // **** Ok 버튼 감춤.****
	              	    Button OkButton = (Button)layout.findViewById(R.id.OkButton);
	              	    OkButton.setVisibility(View.INVISIBLE);
	              	    
	              	    dao_upd2.setPositiveButton("수정",new DialogInterface.OnClickListener() {
	                    public void onClick(DialogInterface dialog, int which) {
		                    
		                    String val1 =text1.getText().toString().trim();
			    	    	String val2 =text2.getText().toString().trim();
			    	    	if ( (val1==null ) | val1.equals("") ) {
			    	    		dialog.cancel();
			    	    		Toast.makeText(Fav.this, "수정이 취소 되었습니다.",Toast.LENGTH_SHORT).show();
			    	    	}
			    	    	else {
			    	    		// 수정 후 list 갱신 
			    	    		int getId = dataBean.getId();
			    	    		DataTo update = new DataTo(getId, val1,val2); 
			    	    		dao.update(update);
			    	    		populateList();
			    	    		Toast.makeText(Fav.this, "수정이 완료 되었습니다.",Toast.LENGTH_SHORT).show();
			    	    	}
	                    }
	                  });
	                  dao_upd2.setNegativeButton("취소", new DialogInterface.OnClickListener() {
	                      public void onClick(DialogInterface dialog, int which) {
	                      	dialog.cancel();
	                      }
	                  });
	                  dao_upd2.setTitle("북마크 수정");
	                  dao_upd2.setView(layout);
	                  dao_upd2.show();
	              	    return true;
          			  }
          		});
                // The share icon shows the title and address, then offers to copy the address or
                // send it to another app.
                ImageView shareImage = (ImageView) convertView.findViewById(R.id.shareImage);
                shareImage.setOnClickListener(new View.OnClickListener() {

          		          		  public void onClick(View v) {
          		          			  AlertDialog.Builder shareUi = new AlertDialog.Builder(Fav.this);
          		          			  shareUi.setTitle("페이지 공유");
          		          			  shareUi.setMessage("제목 (Title) : " + dataBean.getKorText() + "\n\n" +
          		          			  		"주소 (URL) : " + dataBean.getEngText());
          		          			  shareUi.setPositiveButton("주소 복사", new DialogInterface.OnClickListener() {
          		        				// 클립보드로 복사.
          		        				@Override
          		        				public void onClick(DialogInterface dialog, int which) {
          		        					dialog.cancel();
          		        					// Copies only the address, not the title, to the
          		        					// clipboard.
          		        					clipBoard.setText(dataBean.getEngText());
          		        					Toast.makeText(Fav.this, "주소가 클립보드로 복사 되었습니다.", Toast.LENGTH_SHORT).show();
          		        				}
          		        			});
          		          			shareUi.setNegativeButton("페이지 공유", new DialogInterface.OnClickListener() {
          		        				// 인텐트로 공유.
          		        				@Override
          		        				public void onClick(DialogInterface dialog, int which) {
          		        					dialog.cancel();

          		        					//공유할 수 없는 주소인지 확인
          		        					if (dataBean.getEngText().equals(null) || dataBean.getEngText().equals("file:///android_asset/blank.html")) {
          		        						Toast.makeText(Fav.this, "현재 페이지를 공유할 수 없습니다. 페이지나 네트워크 상태를 확인해 주세요.", Toast.LENGTH_SHORT).show();
          		        					}
          		        					else {
          		        						URL2 = dataBean.getEngText();
          		        						//페이지 공유하기 위한 코드
          		        						Intent send_title = new Intent(Intent.ACTION_SEND);
                                                send_title.addCategory(Intent.CATEGORY_DEFAULT);
                                                send_title.putExtra(Intent.EXTRA_TEXT, "[모두의 신문 ⓐ] " + dataBean.getKorText() + " : " + dataBean.getEngText());
                                                send_title.setType("text/plain");
                                                // The chooser makes the user pick an app each time
                                                // instead of using a saved default.
                                                startActivity(Intent.createChooser(send_title, "공유에 사용할 애플리케이션 :"));
          		        					}
          		        					
          		        				}
          		        			});
          		          			shareUi.show();
          		          		  }
          		          	});
                
                // Unlike the title and address clicks, this icon always sends the address to
                // another app and does not check "sys_op3".
                ImageView copyClipboard = (ImageView) convertView.findViewById(R.id.copyClipboard);
                copyClipboard.setOnClickListener(new View.OnClickListener() {

          			  public void onClick(View v) {
          				  // 바로가기 버튼 : 북마크 주소를 외부 브라우저로 연다.
          				  List1.URL1 = dataBean.getEngText();
      					  Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(List1.URL1));
      					  intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      					  try {
      						  startActivity(intent);
      					  } catch (ActivityNotFoundException e) {
      						  e.printStackTrace();
      					  }
          			  }
          		});
                ImageView deleteImage = (ImageView) convertView.findViewById(R.id.deleteImage);
                deleteImage.setOnClickListener(new View.OnClickListener() {

          			  public void onClick(View v) {
          				    AlertDialog.Builder dao_del2 = new AlertDialog.Builder(Fav.this);
          				    dao_del2.setTitle("북마크 삭제");
          				    dao_del2.setMessage("이 북마크를 삭제 하시겠습니까?");
          				    dao_del2.setPositiveButton("삭제",new DialogInterface.OnClickListener() {
          			                @Override
          			                public void onClick(DialogInterface dialog, int which) {
          			                	// Deletes by the bookmark's id; the message still uses the
          			                	// title captured in dataBean, which the deletion does not
          			                	// change.
          			                	dao.delete(dataBean.getId());
          			                  	Toast.makeText(Fav.this, dataBean.getKorText() + "을(를) 삭제 하였습니다.",Toast.LENGTH_SHORT).show();
          			                  	populateList(); //갱신
          			                } 
                      		});
                      		dao_del2.setNegativeButton("취소",new DialogInterface.OnClickListener() {
          			                @Override
          			                public void onClick(DialogInterface dialog, int which) {
          			                	dialog.cancel();
          			                }
          			         });
          			         dao_del2.show();
          			  }
          		});
            }
 
            return convertView;
        }
    }
	
	/**
	 * When this screen runs inside a parent activity, the back press goes to the parent; any
	 * exception is logged and this activity finishes.
	 */
	@Override
	public void onBackPressed() {
	    try {
		    if(getParent() != null) {
		        getParent().onBackPressed();
		    }
		    else {
		        super.onBackPressed();
		    }
	    } catch (Exception e) {
		    	e.printStackTrace();
		    	finish();
	    }
	}
	
	//액티비티 재시작 시 목록 갱신
	@Override
	public void onRestart() {
		// Reloads on return to this screen so changes made while it was stopped are shown; it runs
		// before super.onRestart.
		populateList();
		super.onRestart();
	}
}

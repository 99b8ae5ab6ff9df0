/*
 * Holds one shared registry of local data repositories: device info, records, sleep, sport and
 * sport tracks, steps, contacts, renderings, blood fat, blood sugar, uric acid and weight. Callers
 * reach it through getInstance and then call a getter, which builds that repository on its first
 * call and returns the same object afterwards. Every getter follows the same sequence of check,
 * lock on this registry, check again, construct. All of them therefore share one lock, and no
 * repository is built until its getter first runs.
 */
package com.garvoro.kernel.mutual.repository;

import com.garvoro.kernel.mutual.repository.db.BloodFatRepository;
import com.garvoro.kernel.mutual.repository.db.BloodSugarRepository;
import com.garvoro.kernel.mutual.repository.db.ContactRepository;
import com.garvoro.kernel.mutual.repository.db.DeviceInfoRepository;
import com.garvoro.kernel.mutual.repository.db.DeviceRenderingsRepository;
import com.garvoro.kernel.mutual.repository.db.RecordRepository;
import com.garvoro.kernel.mutual.repository.db.SleepRecordRepository;
import com.garvoro.kernel.mutual.repository.db.SportRepository;
import com.garvoro.kernel.mutual.repository.db.SportTrackRepository;
import com.garvoro.kernel.mutual.repository.db.StepRecordRepository;
import com.garvoro.kernel.mutual.repository.db.TodayStepsRepository;
import com.garvoro.kernel.mutual.repository.db.UricAcidRepository;
import com.garvoro.kernel.mutual.repository.db.WeightDBService;

public class SqDataModelRepository {
    /**
     * Volatile so a thread reading the singleton without the class lock sees it only after
     * construction has completed.
     */
    private static volatile SqDataModelRepository mSqDataRepository;
    private final static String TAG = SqDataModelRepository.class.getName();

    private SqDataModelRepository() {

    }

    /**
     * Same double-checked pattern as the getters, but locking on the class, since no instance
     * exists yet to lock on.
     */
    public static SqDataModelRepository getInstance() {
        if (mSqDataRepository == null) {
            synchronized (SqDataModelRepository.class) {
                if (mSqDataRepository == null) {
                    mSqDataRepository = new SqDataModelRepository();
                }
            }
        }
        return mSqDataRepository;
    }

    /**
     * Each field stays null until its getter first runs and is then kept for the life of the
     * registry; no code here resets any of them.
     */
    private DeviceInfoRepository mDeviceInfoDataRepository;
    private RecordRepository mRecordDataRepository;
    private SleepRecordRepository mSleepRecordRepository;
    private SportRepository mSportRepository;
    private SportTrackRepository mSportTrackRepository;
    private StepRecordRepository mStepRecordRepository;
    private TodayStepsRepository mTodayStepsRepository;
    private ContactRepository mContactRepository;
    private DeviceRenderingsRepository mDeviceRenderingsRepository;
    private BloodFatRepository mBloodFatRepository;
    private BloodSugarRepository mBloodSugarRepository;
    private UricAcidRepository mUricAcidRepository;
    private WeightDBService mWeightDBService;



    /**
     * The inner check, made while holding the lock, stops two threads that both saw null from each
     * constructing a DeviceInfoRepository. After the first call, the outer check returns without
     * locking.
     */
    public DeviceInfoRepository getDeviceInfoRepository(){
        if(mDeviceInfoDataRepository == null){
            synchronized ((Object)this){
                if(mDeviceInfoDataRepository == null){
                    mDeviceInfoDataRepository = new DeviceInfoRepository(); //生成记录仓库对象
                }
            }
        }
        return mDeviceInfoDataRepository;
    }


    /**
     * The lock is this registry and is shared with every other getter, so a first call here waits
     * while another getter is constructing its repository.
     */
    public RecordRepository getRecordRepository(){
        if(mRecordDataRepository == null){
            synchronized ((Object)this){
                if(mRecordDataRepository == null){
                    mRecordDataRepository = new RecordRepository(); //生成记录仓库对象
                }
            }
        }
        return mRecordDataRepository;
    }

    /**
     * Built on the first call; later calls return the same sleep-record repository.
     */
    public SleepRecordRepository getSleepRecordRepository(){
        if(mSleepRecordRepository == null){
            synchronized ((Object)this){
                if(mSleepRecordRepository == null){
                    mSleepRecordRepository = new SleepRecordRepository(); //生成记录仓库对象
                }
            }
        }
        return mSleepRecordRepository;
    }

    public SportRepository getSportRepository(){
        if(mSportRepository == null){
            synchronized ((Object)this){
                if(mSportRepository == null){
                    mSportRepository = new SportRepository(); //生成记录仓库对象
                }
            }
        }
        return mSportRepository;
    }

    /**
     * Sport tracks have their own repository and field, separate from the one getSportRepository
     * returns.
     */
    public SportTrackRepository getSportTrackRepository(){
        if(mSportTrackRepository == null){
            synchronized ((Object)this){
                if(mSportTrackRepository == null){
                    mSportTrackRepository = new SportTrackRepository(); //生成记录仓库对象
                }
            }
        }
        return mSportTrackRepository;
    }

    /**
     * Callers must use the name getStepRecorRepository as written; it returns the step-record
     * repository, not the today-steps one below.
     */
    public StepRecordRepository getStepRecorRepository(){
        if(mStepRecordRepository == null){
            synchronized ((Object)this){
                if(mStepRecordRepository == null){
                    mStepRecordRepository = new StepRecordRepository(); //生成记录仓库对象
                }
            }
        }
        return mStepRecordRepository;
    }
    /**
     * TodayStepsRepository and StepRecordRepository are distinct objects, each created and held in
     * its own field.
     */
    public TodayStepsRepository getTodayStepsRepository(){
        if(mTodayStepsRepository == null){
            synchronized ((Object)this){
                if(mTodayStepsRepository == null){
                    mTodayStepsRepository = new TodayStepsRepository(); //生成记录仓库对象
                }
            }
        }
        return mTodayStepsRepository;
    }
    public ContactRepository getContactRepository(){
        if(mContactRepository == null){
            synchronized ((Object)this){
                if(mContactRepository == null){
                    mContactRepository = new ContactRepository(); //生成记录仓库对象
                }
            }
        }
        return mContactRepository;
    }

    /**
     * From here the outer check is written as null == field; it behaves the same as the getters
     * above.
     */
    public DeviceRenderingsRepository getDeviceRenderingsRepository(){
        if(null == mDeviceRenderingsRepository){
            synchronized ((Object)this){
                if(mDeviceRenderingsRepository == null){
                    mDeviceRenderingsRepository = new DeviceRenderingsRepository(); //生成记录仓库对象
                }
            }
        }
        return mDeviceRenderingsRepository;
    }

    public BloodFatRepository getBloodFatRepository(){
        if(null == mBloodFatRepository){
            synchronized ((Object)this){
                if(mBloodFatRepository == null){
                    mBloodFatRepository = new BloodFatRepository(); //生成记录仓库对象
                }
            }
        }
        return mBloodFatRepository;
    }

    public BloodSugarRepository getBloodSugarRepository(){
        if(null == mBloodSugarRepository){
            synchronized ((Object)this){
                if(mBloodSugarRepository == null){
                    mBloodSugarRepository = new BloodSugarRepository(); //生成记录仓库对象
                }
            }
        }
        return mBloodSugarRepository;
    }

    public UricAcidRepository getUricAcidRepository(){
        if(null == mUricAcidRepository){
            synchronized ((Object)this){
                if(mUricAcidRepository == null){
                    mUricAcidRepository = new UricAcidRepository(); //生成记录仓库对象
                }
            }
        }
        return mUricAcidRepository;
    }
    /**
     * Weight data comes back as a WeightDBService rather than a repository type, but it is created
     * once and cached the same way.
     */
    public WeightDBService getWeightDBService(){
        if(null == mWeightDBService){
            synchronized ((Object)this){
                if(mWeightDBService == null){
                    mWeightDBService = new WeightDBService(); //生成记录仓库对象
                }
            }
        }
        return mWeightDBService;
    }

}

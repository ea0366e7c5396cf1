/*
 * Handles a tap on an animation theme from the picker sheet. It turns the theme's resource file
 * into a wallpaper item and puts it at the front of the fragment's wallpaper list, unless an item
 * with the same asset URI is already there. It then selects that item and closes both the sheet
 * and the fragment's dialog. A pro theme is turned away early when a clock-face host exists but
 * reports not ready.
 */
package dordenia;

import app.wallpaper.selection.SelectedImagesAdapter;

import app.cover.animation.AnimationTheme;

import app.ijp.clockface_moto_razr.db.model.WallPaperItem;
import app.ijp.clockface_moto_razr.ui.shared.wallpaper_tab.wallpaper_edit.DordeNiaFragment;

import app.clockface.ClockFaceHost;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import databinding.WallPaperBinding;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.viewmodel.jobs.MainViewModel;

public final class LottieSelectionHandler extends Lambda
    implements Function1
{

     public LottieSelectionHandler( DordeNiaFragment dordeNiaFragment,
            BottomSheetDialog bottomsheetdialog)
    {
        // Arity 1 for the Kotlin function machinery, matching invoke's single argument.
        super(1);
        fragment = dordeNiaFragment;
        bottomSheet = bottomsheetdialog;
    }

    @Override
    public final  Object invoke(Object obj)
    {
    
        final AnimationTheme theme = (AnimationTheme) obj;
        Intrinsics.checkNotNullParameter(theme, "it");
        boolean isPro = theme.isPro;
        DordeNiaFragment fragment = this.fragment;
        if(isPro){
            ClockFaceHost clockFaceHost = fragment.clockFaceHost;
            boolean canhost = false;
            // A null host lets pro themes through. Only a present, not-ready host blocks them, and
            // the block still closes both dialogs.
            if(clockFaceHost!=null && !clockFaceHost.isReady())
                canhost = true;
            if(canhost){
                bottomSheet.dismiss();
                fragment.dismissDialog();
                return Unit.INSTANCE;
            }
        }

        // Only the type code and the theme's resource file are set and every other field is null,
        // so the asset URI compared below comes from that file alone.
        final  WallPaperItem wallPaperItem = new WallPaperItem(4,theme.resourceFile,null,null,null,null,null,null,null,null,null,null,null,null);

        Iterator iter = fragment.wallpaperAssetList.iterator();
        boolean canDone =false;
        // Scans the whole list without stopping early. Any match sets the flag, so a repeated
        // selection adds nothing but still closes the dialogs.
        while(iter.hasNext()){
            if(Intrinsics.areEqual(   ((WallPaperItem)iter.next()).getAssetUri(), wallPaperItem.getAssetUri())){
                canDone =true;
            }
        }
        if(!canDone){
            fragment.wallpaperAssetList.add(0,wallPaperItem);
            SelectedImagesAdapter selectedImagesAdapter = fragment.adapter;
            if(selectedImagesAdapter!=null){
                // The adapter is given the fragment's list itself, so it sees the new head item.
                // selectedIndex 0 then marks that head item.
                selectedImagesAdapter.selectedImages = fragment.wallpaperAssetList;
                WallPaperItem firstItem = fragment.wallpaperAssetList.get(0);
                MainViewModel viewModel = fragment .viewModel;
                if(viewModel!=null)
                    viewModel.setSelectedWallPaper(firstItem);
                SelectedImagesAdapter adapter = fragment.adapter;
                if(adapter!=null){
                    adapter.selectedIndex = 0;
                    adapter.notifyDataSetChanged();
                }
                WallPaperBinding binding = fragment.binding;
                if(binding!=null && (   binding.recyclerView)!=null)
                    binding.recyclerView.scrollToPosition(0);
            }else{
                // With no adapter yet, the item already sits in the list, so building the adapter
                // picks it up.
                fragment.setupAdapter();
            }
        }
        // Reached on both the added and the already-present paths.
        bottomSheet.dismiss();
        fragment.dismissDialog();

         return Unit.INSTANCE;
    }

    public final DordeNiaFragment fragment;
    public final BottomSheetDialog bottomSheet;
}
